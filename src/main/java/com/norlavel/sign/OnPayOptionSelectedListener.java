package com.norlavel.sign;

/**
 * Receives the entry picked in the share/pay option sheet: 1 to 4, in the sheet's order.
 */
public interface OnPayOptionSelectedListener {
    void onOptionSelected(int option);
}
