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

/**
 * Bottom dialog listing the default stickers in a 3-column grid. Picked or cropped images are sent
 * to the host through StateListener3.
 */
public class EditStickerDialogFragment extends androidx.fragment.app.z {
    StickerAdapter stickerAdapter;
    private DisposableBag thumbnailLoader;
    private RecyclerView stickerList;
    private List<StickerItem2> stickers = new ArrayList<>();
    StateListener3 callback;
    private File croppedFile;
    private File photoFile;

    public static EditStickerDialogFragment newInstance(androidx.appcompat.app.d activity) {
        Bundle args = new Bundle();
        EditStickerDialogFragment fragment = new EditStickerDialogFragment();
        fragment.w1(args);
        // Shows itself immediately under the tag "EditStickerBottomDialogFragment", so the caller
        // receives an already-shown fragment.
        fragment.W1(activity.o0(), "EditStickerBottomDialogFragment");
        return fragment;
    }


    @Override
    public void N0() {
        super.N0();
        Dialog dialog = N1();
        if (dialog != null) {
            //对话框高度为屏幕高度的3/4
            int height = ScreenUtils.getScreenHeight(k()) * 3 / 4;
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }

    @Override
    public void P0(View view, Bundle savedInstanceState) {
        super.P0(view, savedInstanceState);
        stickerList = view.findViewById(R.id.rvStickerList);
        stickerList.v1(new FadeTranslateItemAnimator());
        // Cleared first so rebuilding the view does not duplicate the default stickers.
        stickers.clear();
        stickers.addAll(StickerItem2.getDefaultStickers());
        stickerAdapter = new StickerAdapter(q(), stickers);
        GridLayoutManager stickerLayoutManager = new GridLayoutManager(q(), 3);
        stickerLayoutManager.f3(new StickerSpanSizeLookup(this));
        stickerList.x1(stickerLayoutManager);
        stickerList.r1(stickerAdapter);
        stickerAdapter.setOnStickerClickListener(new StickerClickListener(this));
    }



    @Override
    public View u0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_sticker_modal_bottom_sheet, container, false);
    }

    @Override
    public Dialog P1(Bundle savedInstanceState) {
        // The window is anchored to the bottom with a transparent background, so only the inflated
        // layout is drawn. Touching outside cancels the dialog.
        Dialog dialog = new Dialog(q(), R.style.BottomSheetDialog);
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
    public void l0(int requestCode, int resultCode, Intent resultIntent) {
        super.l0(requestCode, resultCode, resultIntent);
        // 203: 裁剪图片的请求码, 204: 裁剪失败
        if (requestCode== 203){
            CropResult cropResult = CropHelper.getActivityResult(resultIntent);
            if (resultCode== Activity.RESULT_OK){
                croppedFile = new File(cropResult.getUri().getPath());
                // Forwarded only if the cropped file exists and a host callback is attached.
                if (croppedFile.exists()&& callback!=null){
                    StickerItem2 tmp = new StickerItem2(croppedFile.getAbsolutePath(), 1);
                    callback.onStateChanged(tmp,false);
                }
            }else if (resultCode== 204){
                cropResult.getError();
            }
        }
        // Every request code except 4, including the crop request 203, is also passed to
        // PhotoPicker.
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
                // An empty or missing path is ignored.
                if (!TextUtils.isEmpty(Path)) {
                    if (callback!=null){
                        StickerItem2 tmp = new StickerItem2(Path, 1);
                        callback.onStateChanged(tmp,true);
                    }
                }
            }
        }
    }

    @Override
    public void q0(Bundle savedInstanceState) {
        super.q0(savedInstanceState);
    }

    @Override
    public void n0(Context context) {
        super.n0(context);
        try {
            // The host context must implement StateListener3. Otherwise the cast failure is only
            // logged, callback stays null, and all results are silently dropped.
            callback = (StateListener3) context;
        } catch (ClassCastException e) {
            LogUtil.logThrowable(e);
        }
    }

    @Override
    public void v0() {
        if (thumbnailLoader!=null){
            thumbnailLoader.dispose();
        }
        super.v0();
    }

    @Override
    public void y0() {
        super.y0();
        // Cleared on detach so results never reach a host that is gone.
        callback =null;
    }
}
