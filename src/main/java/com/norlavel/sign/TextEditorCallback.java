/*
 * Callbacks report submitted text with its color code, and changes in keyboard visibility.
 */
package com.norlavel.sign;

public interface TextEditorCallback {
    void onTextSubmitted(String inputText, int colorCode);

    void onKeyboardVisibilityChanged(boolean isVisible);
}
