package com.norlavel.sign;

/**
 * Host of the practice colour dialog: supplies the secondary (fill) colour and hears a new one.
 */
public interface PracticeColorListener {
    int getSecondaryColor();

    void onColorSelected(int color);
}
