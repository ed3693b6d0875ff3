/*
 * Callback for a click on a view, passing an Integer value supplied by the caller.
 */
package com.norlavel.sign;

import android.view.View;

public interface ItemClickListener6 {
    void onItemClick(View view, Integer i);
}
