/*
 * Bottom-anchored dialog for picking two practice colors. onAttach takes the host activity as its
 * PracticeColorListener, and onDetach clears it. When the view is created, the primary swatch
 * shows the saved AppConfig primary color and the secondary swatch shows the listener's secondary
 * color. Tapping a swatch opens the shared color picker with a listener object built from this
 * fragment. showInActivity creates the fragment and shows it.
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

public class PracticeColorBottomDialogFragment extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

     /**
      * Null when the host does not implement PracticeColorListener (the cast failure is logged)
      * and after onDetach; applyColors checks it before use.
      */
     PracticeColorListener listener;

    View primaryColorView;
    View secondaryColorView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dlg_practice_color, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        primaryColorView = view.findViewById(R.id.primaryColor);
        secondaryColorView = view.findViewById(R.id.secondaryColor);
        view.findViewById(R.id.primaryColor).setOnClickListener(this);
        view.findViewById(R.id.secondaryColor).setOnClickListener(this);
        // Must run after both swatch views are found, because it sets their backgrounds.
        applyColors();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The width fills the screen and the height is fixed at 200dp converted to pixels.
            // This is set in onStart, after super.onStart, when the dialog's window exists.
            int height = ScreenUtils.dpToPx(getContext(), 200.0F);
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), 2131886810);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Bottom gravity with a transparent window background lets the layout's own background
        // show at the bottom edge.
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(2131886807);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        try {
            // Removing this fragment first keeps a repeated show on the same instance from
            // clashing with an existing add. Any exception is logged and swallowed, so the dialog
            // may not appear and the caller is not told.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    public static PracticeColorBottomDialogFragment showInActivity(androidx.appcompat.app.AppCompatActivity activity) {
        Bundle args = new Bundle();
        PracticeColorBottomDialogFragment fragment = new PracticeColorBottomDialogFragment();
        fragment.setArguments(args);
        // Shows under a fixed tag and returns the fragment so the caller keeps a handle to it.
        fragment.show(activity.getSupportFragmentManager(), "PracticeColorBottomDialogFragment");
        return fragment;
    }


    private void applyColors() {
        // If no config loads, neither swatch is painted, even when a listener exists.
        AppConfig config = AppConfig.load(getContext());
        if (config == null) {
            return;
        }
        if (listener != null) {
            secondaryColorView.setBackgroundColor(listener.getSecondaryColor());
        }
        primaryColorView.setBackgroundColor(config.primaryColor);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (PracticeColorListener) context;
        } catch (ClassCastException e) {
            LogUtil.logThrowable(e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.primaryColor:
                // Each swatch uses its own picker listener class, PrimaryColorListener or
                // ColorChangeListener, built with this fragment.
                DialogUtils.showColorPicker(getActivity(), null, new PrimaryColorListener(this));
                break;
            case R.id.secondaryColor:
                DialogUtils.showColorPicker(getActivity(), null, new ColorChangeListener(this));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the fragment holds no reference to the activity once
        // detached.
        listener = null;
    }
}
