/*
 * Bottom-anchored dialog for editing a border, with a grid of color swatches and a size slider.
 * newInstance puts the starting size into the arguments and shows the dialog. onCreate reads the
 * size back into borderSize, and onViewCreated builds the swatches and moves the slider to it.
 * Swatch clicks and slider changes go to ItemClickListener4 and SizeSeekListener, each given this
 * fragment. listener is the host Context cast in onAttach and cleared in onDetach.
 */
package com.norlavel.sign;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

public class BorderEditDialogFragment extends DialogFragment {
    /**
     * Null when the host Context does not implement BoardStyleListener, and again after onDetach,
     * so every use needs a null check.
     */
    BoardStyleListener listener;
    private RadioGroup colorGroup;
    /**
     * Stays 0 when no arguments were set.
     */
    private int borderSize = 0;
    private SeekBar sizeBar;

    private void setupColorButtons() {
        // Each entry becomes one swatch, in array order, and ColorUtil.getColor turns each id into
        // the color that is drawn.
        int[] colorResIds = {2131099684, 2131099998, 2131099890, 2131099893, 2131099895, 2131099880, 2131099882, 2131099884, 2131099885, 2131099887, 2131099889, 2131099836, 2131099838, 2131099840, 2131099854, 2131099856, 2131099858, 2131099811, 2131099813, 2131099815, 2131099859, 2131099861, 2131099863, 2131099826, 2131099828, 2131099830, 2131099896, 2131099898, 2131099901, 2131099841, 2131099844, 2131099846, 2131099864, 2131099866, 2131099868, 2131099869, 2131099871, 2131099873, 2131099902, 2131099904, 2131099906, 2131099804, 2131099807, 2131099809, 2131099874, 2131099877, 2131099879, 2131099831, 2131099833, 2131099835, 2131099821, 2131099823, 2131099825, 2131099847, 2131099850, 2131099853};
        // Sizes are converted from dp so swatches have the same physical size on any density: 30dp
        // square buttons, 8dp margins on every side and 2dp padding.
        int buttonSize = ScreenUtils.dpToPx(getActivity(), 30.0f);
        int margin = ScreenUtils.dpToPx(getActivity(), 8.0f);
        int padding = ScreenUtils.dpToPx(getActivity(), 2.0f);
        for (final int colorResId : colorResIds) {
            int color = ColorUtil.getColor(getActivity(), colorResId);
            RadioButton radioButton = new RadioButton(getActivity());
            // Removing the radio circle leaves the color drawable as the button's only visible
            // content.
            radioButton.setButtonDrawable(null);
            ColorDrawable colorDrawable = new ColorDrawable(color);
            // The color square is the button size minus padding on both sides, so 30dp − 2×2dp
            // gives 26dp and it fits inside the padded button.
            colorDrawable.setBounds(new Rect(0, 0, buttonSize - (padding * 2), buttonSize - (padding * 2)));
            radioButton.setCompoundDrawables(colorDrawable, null, null, null);
            radioButton.setPadding(padding, padding / 2, padding / 2, padding / 2);
            radioButton.setBackgroundResource(2131230820);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(buttonSize, buttonSize);
            layoutParams.leftMargin = margin;
            layoutParams.bottomMargin = margin;
            layoutParams.topMargin = margin;
            layoutParams.rightMargin = margin;
            this.colorGroup.addView(radioButton, layoutParams);
            // The listener receives the resolved color, not the resource id.
            radioButton.setOnClickListener(new ItemClickListener4(this, color));
        }
    }

    /**
     * Commits the show transaction on the activity's support FragmentManager under the tag
     * "EditBorderBottomDialogFragment" before returning the instance.
     */
    public static BorderEditDialogFragment newInstance(androidx.appcompat.app.AppCompatActivity activity, int i) {
        Bundle bundle = new Bundle();
        BorderEditDialogFragment borderEditDialogFragment = new BorderEditDialogFragment();
        bundle.putInt("PARAM_BORDER_SIZE", i);
        borderEditDialogFragment.setArguments(bundle);
        borderEditDialogFragment.show(activity.getSupportFragmentManager(), "EditBorderBottomDialogFragment");
        return borderEditDialogFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT, so the dialog spans the full width. Its height is a quarter of
            // the screen height; a 2000 px screen gives 500 px.
            dialog.getWindow().setLayout(-1, (int) (((double) ScreenUtils.getScreenHeight(getActivity())) * 0.25d));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.colorGroup = (RadioGroup) view.findViewById(2131296412);
        this.sizeBar = (SeekBar) view.findViewById(2131296414);
        setupColorButtons();
        // Runs before the seek listener is attached, so setting the initial progress is not
        // reported to SizeSeekListener.
        this.sizeBar.setProgress(this.borderSize);
        this.sizeBar.setOnSeekBarChangeListener(new SizeSeekListener(this));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(getContext(), 2131886810);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 80 is Gravity.BOTTOM, which pins the window to the bottom edge. The transparent
        // ColorDrawable(0) background leaves the inflated layout as the only visible surface.
        attributes.gravity = 80;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(2131886807);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is only logged and listener stays null, so the dialog still opens
            // without a listening host.
            this.listener = (BoardStyleListener) context;
        } catch (ClassCastException e) {
            LogUtil.logThrowable(e);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing.
            this.borderSize = getArguments().getInt("PARAM_BORDER_SIZE");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131492967, viewGroup, false);
    }
}
