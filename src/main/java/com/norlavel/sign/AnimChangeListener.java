package com.norlavel.sign;

/**
 * Host of the filter dialog: a filter was chosen for the board background.
 */
public interface AnimChangeListener {
    void onAnimChanged(FilterType anim);
}
