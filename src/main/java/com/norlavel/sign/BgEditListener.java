package com.norlavel.sign;

/**
 * Told when the user confirms a choice in a style or background picker.
 */
public interface BgEditListener {
    void onConfirm();
}
