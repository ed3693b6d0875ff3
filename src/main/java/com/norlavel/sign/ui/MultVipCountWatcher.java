/*
 * Listens to the quantity field and asks MultVipBuyActivity to recompute the total after every
 * edit; the two earlier callbacks do nothing.
 */
package com.norlavel.sign.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the group VIP total whenever the quantity text changes.
 */
class MultVipCountWatcher implements TextWatcher {
    final MultVipBuyActivity activity;

    MultVipCountWatcher(MultVipBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each change, including clearing the field.
        activity.updateTotalPrice();
    }
}
