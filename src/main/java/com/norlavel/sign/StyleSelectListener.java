package com.norlavel.sign;

/**
 * Told which sign style was picked in a style list, or that the list failed to load.
 */
public interface StyleSelectListener {
    void onItemSelected(SignItem item);

    /** The style list could not be loaded. */
    void onLoadFailed();
}
