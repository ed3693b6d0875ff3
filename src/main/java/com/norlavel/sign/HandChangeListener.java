package com.norlavel.sign;

/**
 * Host of the hand template dialog: a template was chosen.
 */
public interface HandChangeListener {
    void onHandChanged(HandAnchor selected);
}
