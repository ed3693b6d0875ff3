package com.norlavel.sign;

/**
 * Host of a ColorDialogFragment: gives the current pen colour and receives the picked one.
 */
public interface ColorPickListener {
    void onColorSelected(int color);

    int getSelectedColor();
}
