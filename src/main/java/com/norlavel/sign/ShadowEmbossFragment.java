/*
 * Builds the shadow/emboss controls in code from the shared SignStyle's current values. Each
 * control writes its value back to that same style instance. apply() then stores the style and
 * tells the listener. Sliders that use addSeekBar's setter report only when released. The alpha
 * and specular sliders instead get their own listener objects, attached to the bar just added.
 */
package com.norlavel.sign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Shadow/emboss tab of the sign-style sheet: picks the effect type of the shared SignStyle (none,
 * blur shadow or emboss), the shadow radius and alpha, and the emboss specular and blur. Each
 * change is saved and the listener is told to apply it.
 */
public class ShadowEmbossFragment extends Fragment {
    /**
     * The index of each label is the effect type stored in SignStyle: 0 none, 1 shadow, 2 emboss.
     */
    private static final String[] EFFECTS = {"无", "阴影", "浮雕"};
    BgEditListener listener;
    TextView percentText;
    TextView specularValueView;

    public static ShadowEmbossFragment newInstance() {
        ShadowEmbossFragment fragment = new ShadowEmbossFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setListener(BgEditListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final SignStyle style = SignStyle.getInstance(getContext());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RadioGroup group = new RadioGroup(getContext());
        group.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < EFFECTS.length; i++) {
            RadioButton button = new RadioButton(getContext());
            // Button ids are type + 1, so type 0 gets id 1. For example, emboss (type 2) is id 3,
            // and checkedId - 1 turns it back into 2.
            button.setId(i + 1);
            button.setText(EFFECTS[i]);
            group.addView(button);
        }
        // This is called before the change listener is set, so selecting the saved type does not
        // trigger a save.
        group.check(style.getEffectType() + 1);
        group.setOnCheckedChangeListener((g, checkedId) -> {
            style.setEffectType(checkedId - 1);
            apply();
        });
        root.addView(group);
        // The radius slider runs 0 to 50, and the stored float is truncated to an int for its
        // start position.
        addSeekBar(root, "阴影半径", 50, (int) style.getBlurRadius(), value -> {
            style.setBlurRadius(value);
            apply();
        });
        // Passing no setter here leaves the bar without a listener, so one can be attached below.
        percentText = addSeekBar(root, "阴影透明度", 100, style.getBlurAlpha(), null);
        percentText.setText(style.getBlurAlpha() + "%");
        ((SeekBar) root.getChildAt(root.getChildCount() - 1)).setOnSeekBarChangeListener(new ProgressChangeListener(this));
        // The specular value is shown on a 0 to 100 bar at ten steps per unit; for example, 2.5
        // starts at position 25, and the top of the bar is 10.0.
        specularValueView = addSeekBar(root, "浮雕高光", 100, (int) (style.getEmbossSpacular() * 10), null);
        specularValueView.setText("" + style.getEmbossSpacular());
        ((SeekBar) root.getChildAt(root.getChildCount() - 1)).setOnSeekBarChangeListener(new SeekBarChangeListener(this));
        addSeekBar(root, "浮雕模糊", 20, (int) style.getEmbossBlur(), value -> {
            style.setEmbossBlur(value);
            apply();
        });
        return root;
    }

    /** Adds a label and a seek bar; with a setter, it gets each value on release. Returns the label. */
    private TextView addSeekBar(LinearLayout root, String label, int max, int progress, IntChangeListener setter) {
        TextView title = new TextView(getContext());
        title.setText(label);
        root.addView(title);
        SeekBar seekBar = new SeekBar(getContext());
        seekBar.setMax(max);
        seekBar.setProgress(progress);
        // With no setter, the bar gets no listener here, and the caller must attach one.
        if (setter != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                // Reporting only when the touch ends means one save per drag instead of one per
                // step.
                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    setter.onChanged(bar.getProgress());
                }
            });
        }
        root.addView(seekBar);
        return title;
    }

    private void apply() {
        // The style is stored before the listener is told, so whatever it reloads already has the
        // new value.
        SignStyle.getInstance(getContext()).save(getContext());
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
