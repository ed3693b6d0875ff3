package com.norlavel.sign;

import android.view.View;

/**
 * A list row was tapped: the row view and its adapter position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
