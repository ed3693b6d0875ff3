/*
 * Single-method callback for a MenuItem click that returns a boolean result.
 */
package com.norlavel.sign;

import android.view.MenuItem;

public interface MenuItemClickListener {
    boolean onMenuItemClick(MenuItem menuItem);
}
