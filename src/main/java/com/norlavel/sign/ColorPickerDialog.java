package com.norlavel.sign;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Picks a colour filter for the board background from FilterType. The choice goes to the host's
 * AnimChangeListener.
 */
public class ColorPickerDialog extends HostListenerDialog<AnimChangeListener> {
    public ColorPickerDialog() {
        super(AnimChangeListener.class);
    }

    /**
     * Shows the dialog at once and returns it.
     */
    public static ColorPickerDialog show(AppCompatActivity activity) {
        return showWith(activity, new ColorPickerDialog(), new Bundle(), "ColorPickerDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FilterType[] types = FilterType.values();
        String[] labels = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            labels[i] = types[i].name().toLowerCase();
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("滤镜")
                .setItems(labels, (dialog, which) -> {
                    if (listener != null) {
                        listener.onAnimChanged(types[which]);
                    }
                })
                .create();
    }
}
