/*
 * Fragment for editing ink shadow settings from an InkParams passed in its arguments. onCreate
 * reads the parcel, and onViewCreated fills the shadow checkbox, opacity and offset seek bars, and
 * a gradient color preview. User changes go to the host activity through ValueListener: checkbox
 * clicks immediately, seek bars only when a drag ends. Tapping the preview opens a color picker
 * through ActivityCallback.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class InkSettingsFragment extends androidx.fragment.app.Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	private InkParams inkParam;
	ValueListener listener;


	private LinearLayout shadowLayout;

	ActivityCallback colorPickerDialog;

	private CheckBox shadowCheckBox;
	private ImageView colorPreview;

    /**
     * Stores the params under "INK_PARAM", the same key onCreate reads back.
     */
    public static InkSettingsFragment newInstance(InkParams seal) {
        Bundle args = new Bundle();
		args.putParcelable("INK_PARAM", seal);
		InkSettingsFragment fragment = new InkSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null or empty array leaves the preview unchanged.
     */
    final void applyPreviewColors(int[] colors) {
        if (colors == null || colors.length == 0) {
            return;
        }
        // A one-color array is doubled to {c, c}, giving a gradient that renders as a solid fill.
        if (colors.length == 1) {
            int singleColor = colors[0];
            colors = new int[]{singleColor, singleColor};
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        colorPreview.setBackground(gradientDrawable);
    }

	private void updateShadowVisibility(boolean enabled) {
		shadowLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
		shadowCheckBox.setText(enabled ? "打开阴影效果" : "关闭阴影效果");
	}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
		colorPreview = view.findViewById(R.id.enforce_preview_view);
		colorPreview.setOnClickListener(this);
		shadowCheckBox = view.findViewById(R.id.shadow_switch);
		shadowCheckBox.setOnClickListener(this);
		shadowLayout = view.findViewById(R.id.shadow_option_root);
        SeekBar opacitySeekBar = view.findViewById(R.id.opacity_seek_bar);
        opacitySeekBar.setOnSeekBarChangeListener(this);

		SeekBar widthSeekBar = view.findViewById(R.id.width_seek_bar);
		widthSeekBar.setOnSeekBarChangeListener(this);

		
		// Without params from the arguments, every control keeps its layout default and the
		// preview stays unpainted.
		if (inkParam != null) {
			shadowCheckBox.setChecked(inkParam.getShadow().isEnabled());
			// Opacity in 0..1 is scaled to progress, so 0.5 gives 50. Below, an offset x of 0.1
			// gives 0.1 / 0.2 * 50 + 50 = 75.
			opacitySeekBar.setProgress((int) (inkParam.getShadow().getOpacity() * 100));
			// maps the offset range [-0.2, 0.2] onto the seek bar range [0, 100]
			widthSeekBar.setProgress((int) (inkParam.getShadow().getOffset().getX() / 0.2F * 50 + 50));
			applyPreviewColors(PointUtils.toColors(inkParam.getShadow().getColor()));
			// Runs after setChecked so the option panel matches the restored checkbox state.
			updateShadowVisibility(shadowCheckBox.isChecked());
		}
		
	}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is set only when the host activity implements ValueListener. Otherwise
        // every change callback below is skipped.
        if (activity instanceof ValueListener) {
            listener = (ValueListener) activity;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enforce_preview_view:
                // The cast needs the host context to be an AppCompatActivity.
                colorPickerDialog = ActivityCallback.show((androidx.appcompat.app.AppCompatActivity) getContext(), new PaletteLoader(this));
                break;
			case R.id.shadow_switch:
				// A CheckBox toggles before its click listener runs, so isChecked already holds
				// the new state here.
				boolean shadowEnabled = shadowCheckBox.isChecked();
				if (listener != null) {
					listener.onFlagChanged(shadowEnabled);
				}
				updateShadowVisibility(shadowEnabled);
				break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (seekBar.getId()) {
            case R.id.opacity_seek_bar:
                if (listener !=null) {
                    listener.onProgressChanged(seekBar.getProgress() / 100f);
                }
                break;
            case R.id.width_seek_bar:
                if (listener !=null) {
                    listener.onIndexChanged(seekBar.getProgress());
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            inkParam = getArguments().getParcelable("INK_PARAM");
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.splitscreencapture, container, false);
    }
}
