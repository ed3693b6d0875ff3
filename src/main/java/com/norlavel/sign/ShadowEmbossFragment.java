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
 * blur shadow or emboss) and the shadow radius, shadow alpha and emboss blur. Each change is
 * saved and the listener is told to apply it.
 */
public class ShadowEmbossFragment extends Fragment {
    private static final String[] EFFECTS = {"无", "阴影", "浮雕"};
    private BgEditListener listener;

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
            button.setId(i + 1);
            button.setText(EFFECTS[i]);
            group.addView(button);
        }
        group.check(style.getEffectType() + 1);
        group.setOnCheckedChangeListener((g, checkedId) -> {
            style.setEffectType(checkedId - 1);
            apply(style);
        });
        root.addView(group);
        addSeekBar(root, "阴影半径", 50, (int) style.getBlurRadius(), value -> style.setBlurRadius(value));
        addSeekBar(root, "阴影透明度", 100, style.getBlurAlpha(), value -> style.setBlurAlpha(value));
        addSeekBar(root, "浮雕模糊", 20, (int) style.getEmbossBlur(), value -> style.setEmbossBlur(value));
        return root;
    }

    private void addSeekBar(LinearLayout root, String label, int max, int progress, IntChangeListener setter) {
        TextView title = new TextView(getContext());
        title.setText(label);
        root.addView(title);
        SeekBar seekBar = new SeekBar(getContext());
        seekBar.setMax(max);
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                setter.onChanged(value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                apply(SignStyle.getInstance(getContext()));
            }
        });
        root.addView(seekBar);
    }

    private void apply(SignStyle style) {
        style.save(getContext());
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
