package com.norlavel.sign;

/**
 * Border choices from the border dialog: the border size in dp and the border colour.
 */
public interface BoardStyleListener {
    void onSizeChanged(int size);

    void onColorChanged(int color);
}
