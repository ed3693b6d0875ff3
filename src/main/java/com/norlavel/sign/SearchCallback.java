package com.norlavel.sign;

/**
 * Told that a search text was picked (for example from the search history) and its index.
 */
public interface SearchCallback {
    void onSearchText(String text, int index);
}
