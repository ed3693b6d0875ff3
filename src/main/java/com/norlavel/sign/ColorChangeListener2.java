package com.norlavel.sign;

/**
 * Host of the eraser page: an edited image was saved.
 */
public interface ColorChangeListener2 {
    void onImageSaved(String path);
}
