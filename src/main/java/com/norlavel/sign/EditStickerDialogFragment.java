/*
 * Shows a bottom-anchored dialog with the default stickers in a three-column grid, and turns
 * results from cropping, photo picking and other activities into StickerItem2 objects for the host
 * activity's StateListener3. onAttach takes the listener from the context and onDetach clears it,
 * so results that arrive while detached are dropped. onActivityResult checks the crop request
 * first, then hands every request except 4 to PhotoPicker, then checks result codes 3 and 100.
 * Because these checks are independent, one result can pass through more than one of them.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.view.crop.CropResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import rx.subscriptions.CompositeSubscription;

public class EditStickerDialogFragment extends androidx.fragment.app.DialogFragment {
    StickerAdapter stickerAdapter;
    private CompositeSubscription thumbnailLoader;
    private RecyclerView stickerList;
    private List<StickerItem2> stickers = new ArrayList<>();
    StateListener3 callback;
    private File croppedFile;
    private File photoFile;

    /**
     * Creates the fragment with an empty argument bundle and shows it at once through the
     * activity's support fragment manager, so callers get a fragment that is already showing.
     */
    public static EditStickerDialogFragment newInstance(androidx.appcompat.app.AppCompatActivity activity) {
        Bundle args = new Bundle();
        EditStickerDialogFragment fragment = new EditStickerDialogFragment();
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "EditStickerBottomDialogFragment");
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            //对话框高度为屏幕高度的3/4
            int height = ScreenUtils.getScreenHeight(getActivity()) * 3 / 4;
            // For a screen 1920 pixels high the height is 1920 * 3 / 4 = 1440; multiplying before
            // dividing avoids losing the fraction early in integer math.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stickerList = view.findViewById(R.id.rvStickerList);
        stickerList.setItemAnimator(new FadeTranslateItemAnimator());
        // Clearing first keeps the list from collecting duplicate defaults each time the view is
        // recreated.
        stickers.clear();
        stickers.addAll(StickerItem2.getDefaultStickers());
        stickerAdapter = new StickerAdapter(getContext(), stickers);
        GridLayoutManager stickerLayoutManager = new GridLayoutManager(getContext(), 3);
        stickerLayoutManager.setSpanSizeLookup(new StickerSpanSizeLookup(this));
        stickerList.setLayoutManager(stickerLayoutManager);
        stickerList.setAdapter(stickerAdapter);
        stickerAdapter.setOnStickerClickListener(new StickerClickListener(this));
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_sticker_modal_bottom_sheet, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The BottomSheetDialog style, bottom gravity and transparent background together make the
        // dialog slide up from the screen's bottom edge.
        Dialog dialog = new Dialog(getContext(), R.style.BottomSheetDialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.dialogWindowAnim);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // 203: 裁剪图片的请求码, 204: 裁剪失败
        if (requestCode== 203){
            CropResult cropResult = CropHelper.getActivityResult(resultIntent);
            if (resultCode== Activity.RESULT_OK){
                croppedFile = new File(cropResult.getUri().getPath());
                // The item is sent only when the cropped file exists on disk and a listener is
                // attached; otherwise the crop result is silently ignored.
                if (croppedFile.exists()&& callback!=null){
                    StickerItem2 tmp = new StickerItem2(croppedFile.getAbsolutePath(), 1);
                    callback.onStateChanged(tmp,false);
                }
            }else if (resultCode== 204){
                LogUtil.logThrowable(cropResult.getError());
            }
        }
        // Every other request code, including the crop request 203, is also passed to PhotoPicker
        // together with photoFile.
        if (requestCode!=4){
            PhotoPicker.handleActivityResult(requestCode,resultCode,resultIntent,photoFile,this);
        }
        // 结果码 3 带回 "ImgURL"，结果码 100 带回 "PARAM_PRACTICE_PATH"
        if (resultCode == 3) {
            if (resultIntent== null){
                return;
            }
            String mPath = resultIntent.getStringExtra("ImgURL");
            if (callback!=null){
                StickerItem2 tmp = new StickerItem2(mPath, 1);
                callback.onStateChanged(tmp,false);
            }
        } else if (resultCode == 100) {
            if (resultIntent != null) {
                String Path = resultIntent.getStringExtra("PARAM_PRACTICE_PATH");
                if (!TextUtils.isEmpty(Path)) {
                    if (callback!=null){
                        StickerItem2 tmp = new StickerItem2(Path, 1);
                        // This branch is the only one that passes true as the second argument.
                        callback.onStateChanged(tmp,true);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host activity does not implement StateListener3, the cast failure is logged
            // and callback stays null, so every branch that reports a sticker is skipped.
            callback = (StateListener3) context;
        } catch (ClassCastException e) {
            LogUtil.logThrowable(e);
        }
    }

    @Override
    public void onDestroy() {
        // The null check skips unsubscribing when no loader was ever created.
        if (thumbnailLoader!=null){
            thumbnailLoader.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops later results from reaching an activity the fragment has
        // left.
        callback =null;
    }
}
