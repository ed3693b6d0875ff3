/*
 * Callback for a tapped list item: its view, data item and position.
 */
package com.norlavel.sign;

import android.view.View;

public interface ItemClickListener3 {
    void onItemClick(View v, SignItem item, int position);
}
