package com.norlavel.sign;

/**
 * Host of the board background pages: a background style (image, colour or gradient) was chosen.
 */
public interface FontChangeListener {
    void onFontChanged(ActionEvent style);
}
