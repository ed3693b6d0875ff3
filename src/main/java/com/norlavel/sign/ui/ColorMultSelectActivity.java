/*
 * Shows the palette as a five-column grid of colour dots, marks the colours already stored for the
 * multi-sign board, and writes the selected colours back when the screen's confirm action runs.
 * Grid taps go through ColorMultSelectCallback, while onColorItemClick flips a colour by its value
 * and keeps the count label in step.
 */
package com.norlavel.sign.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norlavel.sign.BaseActivity2;
import com.norlavel.sign.ColorDotAdapter;
import com.norlavel.sign.MultiPrefs;
import com.norlavel.sign.MultiSelectAdapter;

import java.util.List;

/**
 * Chooses the sign colours of the multi-sign board from the colour palette. The choice is stored
 * with MultiPrefs when confirmed.
 */
public class ColorMultSelectActivity extends BaseActivity2 {
    MultiSelectAdapter<Integer> colorAdapter;
    private TextView selectionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Integer> colors = ColorDotAdapter.defaultColors(this);
        colorAdapter = new MultiSelectAdapter<>(colors, (view, color) -> view.setImageDrawable(new ColorDrawable(color)));
        List<Integer> stored = MultiPrefs.getSignColors(this);
        // Selection is matched by colour value. A stored colour that is not in the palette is
        // simply not marked, and a colour listed twice in the palette is marked at each place it
        // appears.
        for (int i = 0; i < colors.size(); i++) {
            if (stored.contains(colors.get(i))) {
                colorAdapter.setSelected(i, true);
            }
        }
        ColorMultSelectCallback callback = new ColorMultSelectCallback(this);
        colorAdapter.setOnItemClick((view, color, position) -> callback.onItemSelected(view, color, position));
        selectionText = BgMultSelectActivity.buildScreen(this, new GridLayoutManager(this, 5), colorAdapter,
                () -> MultiPrefs.setSignColors(this, colorAdapter.getSelectedItems()));
        updateSelectionText();
    }

    /**
     * A colour tapped outside the grid (for example in the chosen list) flips its selection.
     */
    final void onColorItemClick(Integer color) {
        // indexOf gives -1 for a colour that is not in the palette, and such a tap changes
        // nothing.
        int position = colorAdapter.getItems().indexOf(color);
        if (position >= 0) {
            colorAdapter.toggleSelection(position);
            updateSelectionText();
        }
    }

    final void updateSelectionText() {
        selectionText.setText("已选择颜色 " + colorAdapter.getSelectedItems().size() + " 个");
    }
}
