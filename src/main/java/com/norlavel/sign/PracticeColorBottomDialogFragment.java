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

/**
 * Bottom dialog with two swatches. The primary color comes from AppConfig, and the secondary comes
 * from the host when it implements PracticeColorListener.
 */
public class PracticeColorBottomDialogFragment extends androidx.fragment.app.z implements View.OnClickListener {

     PracticeColorListener listener;

    View primaryColorView;
    View secondaryColorView;

    @Override
    public View u0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dlg_practice_color, container, false);
    }

    @Override
    public void P0(View view, Bundle savedInstanceState) {
        super.P0(view, savedInstanceState);
        // The views must be stored before applyColors, which reads them.
        primaryColorView = view.findViewById(R.id.primaryColor);
        secondaryColorView = view.findViewById(R.id.secondaryColor);
        view.findViewById(R.id.primaryColor).setOnClickListener(this);
        view.findViewById(R.id.secondaryColor).setOnClickListener(this);
        applyColors();
    }

    @Override
    public void N0() {
        super.N0();
        Dialog dialog = N1();
        if (dialog != null) {
            // Full width and 200 dp tall; nothing is done when there is no dialog.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ScreenUtils.dpToPx(q(), 200.0F);
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public Dialog P1(Bundle savedInstanceState) {
        // Pinned to the bottom with a transparent window background. Tapping outside cancels it.
        Dialog dialog = new Dialog(q(), 2131886810);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(2131886807);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void W1(androidx.fragment.app.i1 manager, String tag) {
        // Any exception from the manager calls or super.W1 is logged and swallowed, so the dialog
        // may silently not appear.
        try {
            manager.k().o(this).h();
            super.W1(manager, tag);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * An empty argument bundle is attached before showing, and the tag is the class name.
     */
    public static PracticeColorBottomDialogFragment showInActivity(androidx.appcompat.app.d activity) {
        Bundle args = new Bundle();
        PracticeColorBottomDialogFragment fragment = new PracticeColorBottomDialogFragment();
        fragment.w1(args);
        fragment.W1(activity.o0(), "PracticeColorBottomDialogFragment");
        return fragment;
    }


    private void applyColors() {
        AppConfig config = AppConfig.load(q());
        // If AppConfig cannot be loaded, neither swatch is updated.
        if (config == null) {
            return;
        }
        // The secondary swatch is painted only when a host listener exists.
        if (listener != null) {
            secondaryColorView.setBackgroundColor(listener.getSecondaryColor());
        }
        primaryColorView.setBackgroundColor(config.primaryColor);
    }

    @Override
    public void n0(Context context) {
        super.n0(context);
        // If the host does not implement PracticeColorListener, the error is logged and the
        // listener stays null, so secondary colors are skipped.
        try {
            listener = (PracticeColorListener) context;
        } catch (ClassCastException e) {
            LogUtil.logThrowable(e);
        }
    }

    @Override
    public void onClick(View v) {
        // Each swatch opens the color picker with its own result listener.
        switch (v.getId()) {
            case R.id.primaryColor:
                DialogUtils.showColorPicker(k(), null, new PrimaryColorListener(this));
                break;
            case R.id.secondaryColor:
                DialogUtils.showColorPicker(k(), null, new ColorChangeListener(this));
                break;
        }
    }

    @Override
    public void q0(Bundle savedInstanceState) {
        super.q0(savedInstanceState);
        o();
    }

    @Override
    public void y0() {
        super.y0();
        // Dropped here so the fragment keeps no reference to the host.
        listener = null;
    }
}
