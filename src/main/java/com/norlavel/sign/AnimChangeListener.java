package com.norlavel.sign;

/**
 * Host of the filter dialog: a filter was chosen for the board background.
 */
public interface AnimChangeListener {
    default void onAnimChanged(FilterType anim) {
    }

    /** A border was picked in the border dialog (EditBorderImageBottomDialog). */
    default void onBorderSelected(Border border) {
    }
}
