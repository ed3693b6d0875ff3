/*
 * Shows a bottom-anchored dialog fragment with a two-column grid of default borders and a preview
 * whose background follows the applied tint color. newInstance parcels the given HandAnchor into
 * the arguments and shows the fragment itself. The host context is cast to AnimChangeListener on
 * attach and released on detach. The preview, picker and confirm buttons route through onClick to
 * the color picker or applyBackgroundColor.
 */
package com.norlavel.sign;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import rx.subscriptions.CompositeSubscription;

public class EditBorderImageBottomDialog extends androidx.fragment.app.DialogFragment implements
        View.OnClickListener {
    private ImageView previewView;
    private RecyclerView recyclerView;
    private CompositeSubscription listener;
    private List<Border> colors = new ArrayList<>();
    private AssetImageAdapter adapter;
    AnimChangeListener callback;

    /**
     * show is called before returning, so the caller receives an instance already handed to the
     * activity's fragment manager under a fixed tag.
     */
    public static EditBorderImageBottomDialog newInstance(androidx.appcompat.app.AppCompatActivity compatActivity, HandAnchor ink) {
        Bundle bundle = new Bundle();
        EditBorderImageBottomDialog fragment = new EditBorderImageBottomDialog();
        // Any code that reads the anchor back must use this same key.
        bundle.putParcelable("PARAM_INKHAND", ink);
        fragment.setArguments(bundle);
        fragment.show(compatActivity.getSupportFragmentManager()
                , "EditBorderImageBottomDialogFragment");
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement AnimChangeListener is only logged, and callback stays
            // null.
            callback = (AnimChangeListener) context;
        } catch (ClassCastException e) {
            LogUtil.logThrowable(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invert_period_dialog, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        previewView = view.findViewById(R.id.previewView);
        recyclerView = view.findViewById(R.id.actionView);
        (view.findViewById(R.id.previewView)).setOnClickListener(this);
        (view.findViewById(R.id.colorPicker)).setOnClickListener(this);
        (view.findViewById(R.id.sure)).setOnClickListener(this);
        //判断用户是否登录
        UserInfo info = AccountManager.getUserInfo(getActivity());
        // With no logged-in user the method returns after the click listeners are set, and the
        // adapter is never created.
        if (info == null) {
            ToastUtil.showToast(getActivity(), "用户未登录");
            return;
        }
        recyclerView.setItemAnimator(new FadeTranslateItemAnimator());
        //添加到展示列表中
        colors.clear();
        // Cleared first so that a recreated view does not append a second copy of the defaults.
        colors.addAll(Border.getDefaultBorders());
        adapter = new AssetImageAdapter(colors);
        // Must follow the adapter assignment, because applyBackgroundColor notifies the adapter;
        // the starting tint is color 0.
        applyBackgroundColor(0);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        //设置普通的RecyclerView的布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //设置RecyclerView的适配器
        recyclerView.setAdapter(adapter);
        adapter.setListener(new ViewEventForwarder(this, info));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Bottom gravity, a transparent window background and the bottom-dialog animation style; a
        // touch outside cancels the dialog.
        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.bottomDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        //获取Dialog
        Dialog dialog = getDialog();
        // getDialog is null when no dialog was created, so the size is applied only when one
        // exists, on every start.
        if (dialog != null) {
            int screenHeight = ScreenUtils.getScreenHeight(getContext());
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, screenHeight); //宽度铺满，高度为屏幕高度
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Gives every border the same tint, then redraws the grid and preview; needs adapter and
     * previewView from onViewCreated.
     */
    final void applyBackgroundColor(@ColorInt int color) {
        if (colors != null) {
            for (Border p : colors) {
                p.setTintColor(color);
            }
        }
        adapter.notifyDataSetChanged();
        previewView.setBackgroundColor(color);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.previewView:
            case R.id.colorPicker:
                //自定义颜色选择器
                DialogUtils.showColorPicker(getActivity(), null,
                        new ColorPickCallback(this));
                break;
            case R.id.sure:
                // Confirm resets the tint to color 0 without closing the dialog; control then
                // falls into the empty default.
                applyBackgroundColor(0);
            default:
        }
    }

    @Override
    public void onDestroy() {
        if (listener != null) listener.unsubscribe();
        super.onDestroy();
    }

}
