package com.norlavel.sign;

/**
 * Host of the board ratio dialog: a ratio code was chosen.
 */
public interface RateChangeListener {
    void onRateChanged(int rate);
}
