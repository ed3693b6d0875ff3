/*
 * Receives a click on a SignItem together with the clicked view and its adapter position.
 */
package com.norlavel.sign;

import android.view.View;

public interface ItemClickListener5 {

    void onItemClick(View view, SignItem item, int position);
}
