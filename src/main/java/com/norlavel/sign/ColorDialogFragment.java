/*
 * Builds the pen colour dialog in code. onCreateDialog lays the SWATCHES out as one row of square
 * views, reads the current colour from the host activity and dims the matching swatch. Each
 * swatch's click calls the host's onColorSelected and then dismisses the dialog. The host activity
 * must implement ColorPickListener, or the cast in onCreateDialog throws.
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
 * Pen colour picker: a row of swatches, the host's current colour outlined. A pick goes to the
 * host activity (a ColorPickListener) and closes the dialog.
 */
public class ColorDialogFragment extends DialogFragment {
    private static final int[] SWATCHES = {Color.BLACK, Color.DKGRAY, Color.RED, Color.BLUE, 0xFF2E7D32, 0xFFFF9800, 0xFF9C27B0};

    public static ColorDialogFragment open(AppCompatActivity activity) {
        ColorDialogFragment dialog = new ColorDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "DrawerColorBottomDialogFragment");
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout row = new LinearLayout(requireContext());
        // Converts 36 dp to pixels. At density 3.0 a swatch is 108 px square, with 27 px margins
        // on each side.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        final ColorPickListener host = (ColorPickListener) requireActivity();
        int current = host.getSelectedColor();
        for (final int color : SWATCHES) {
            View swatch = new View(requireContext());
            swatch.setBackgroundColor(color);
            // This is an exact int comparison, so a current colour that is not in SWATCHES marks
            // no swatch.
            if (color == current) {
                swatch.setPadding(4, 4, 4, 4);
                // The lowered alpha is what sets the current colour apart from the others.
                swatch.setAlpha(0.6f);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 4, size / 4, size / 4, size / 4);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // color is the loop's own final variable, so each listener keeps the colour of
                    // its own swatch.
                    host.onColorSelected(color);
                    dismiss();
                }
            });
            row.addView(swatch, params);
        }
        dialog.setContentView(row);
        return dialog;
    }
}
