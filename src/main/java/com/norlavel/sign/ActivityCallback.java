/*
 * Shows a row of colour swatches. show attaches the listener and adds the dialog under the tag
 * "ActivityCallback". onCreateDialog builds one clickable square per swatch. pick writes the
 * chosen colour into SignStyle's colour array in place, then either hands control to the listener
 * or closes the dialog itself.
 */
package com.norlavel.sign;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

/**
 * Colour-style picker: a row of colour swatches. Picking one stores it as both colours of the
 * shared SignStyle and then tells the listener, which reads the style back.
 */
public class ActivityCallback extends DialogFragment {
    /**
     * Packed ARGB values. The Color constants and the literal values all carry full alpha, so
     * every swatch is opaque.
     */
    private static final int[] SWATCHES = {Color.BLACK, Color.RED, Color.BLUE, 0xFF2E7D32, 0xFFFF9800, 0xFF9C27B0};
    /**
     * Set only in show; when it is null, pick dismisses the dialog itself.
     */
    private BgEditListener listener;

    public static ActivityCallback show(AppCompatActivity activity, BgEditListener listener) {
        ActivityCallback dialog = new ActivityCallback();
        dialog.listener = listener;
        dialog.show(activity.getSupportFragmentManager(), "ActivityCallback");
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout row = new LinearLayout(requireContext());
        // Converts 40 dp to pixels. At density 2.0 each square is 80 px with a 20 px margin on
        // every side.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (final int color : SWATCHES) {
            View swatch = new View(requireContext());
            swatch.setBackgroundColor(color);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 4, size / 4, size / 4, size / 4);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(color);
                }
            });
            row.addView(swatch, params);
        }
        dialog.setContentView(row);
        return dialog;
    }

    private void pick(int color) {
        // Every slot of the returned array gets the picked colour, so a two-colour style becomes
        // one flat colour. A null array is skipped, but the listener is still told.
        int[] colors = SignStyle.getInstance(requireContext()).getColors();
        if (colors != null) {
            for (int i = 0; i < colors.length; i++) {
                colors[i] = color;
            }
        }
        // When a listener exists, this method does not dismiss; closing the dialog is left to the
        // listener.
        if (listener != null) {
            listener.onConfirm();
        } else {
            dismiss();
        }
    }
}
