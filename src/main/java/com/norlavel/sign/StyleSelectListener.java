package com.norlavel.sign;

/**
 * Told which sign style was picked in a style list.
 */
public interface StyleSelectListener {
    void onItemSelected(SignItem item);
}
