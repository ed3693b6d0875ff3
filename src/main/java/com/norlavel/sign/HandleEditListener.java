package com.norlavel.sign;

/**
 * Host of the sticker handle tools: recolour, lock/unlock and resize the selected sticker.
 */
public interface HandleEditListener {
    void onColorSelected(ColorValue colorValue);

    void onHandleToggled(boolean flag);

    /** A 0-100 slider value for the sticker's size. */
    void onHandleValueChanged(int value);
}
