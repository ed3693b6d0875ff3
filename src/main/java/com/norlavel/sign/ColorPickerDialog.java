package com.norlavel.sign;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

/**
 * Picks a colour filter for the board background from FilterType. The choice goes to the host's
 * AnimChangeListener.
 */
public class ColorPickerDialog extends DialogFragment {
    AnimChangeListener listener;

    /**
     * Shows the dialog at once and returns it.
     */
    public static ColorPickerDialog show(AppCompatActivity activity) {
        ColorPickerDialog dialog = new ColorPickerDialog();
        dialog.setArguments(new Bundle());
        dialog.show(activity.getSupportFragmentManager(), "ColorPickerDialog");
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AnimChangeListener) {
            listener = (AnimChangeListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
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
