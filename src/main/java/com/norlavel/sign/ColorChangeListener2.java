package com.norlavel.sign;

/**
 * Host of the border and eraser pages: a border was chosen, or an edited image was saved.
 */
public interface ColorChangeListener2 {
    void onBorderChanged(Border border);

    void onImageSaved(String path);
}
