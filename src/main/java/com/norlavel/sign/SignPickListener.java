package com.norlavel.sign;

/**
 * Host of the style name dialog: a sign style was picked for the given URL.
 */
public interface SignPickListener {
    void onStyleNameConfirmed(StyleNameDialogFragment dialog, SignItem item, String styleName, int mode);
}
