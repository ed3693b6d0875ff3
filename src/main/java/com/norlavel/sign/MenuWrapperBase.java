package com.norlavel.sign;

import android.content.Context;
import android.view.MenuItem;

import androidx.collection.SimpleArrayMap;

/**
 * Base of menu wrappers: hands out one wrapper per menu item, made on first use and cached.
 */
abstract class MenuWrapperBase {
    final Context context;
    private SimpleArrayMap<MenuItem, MenuItem> menuItems;

    MenuWrapperBase(Context context) {
        this.context = context;
    }

    final MenuItem getMenuItemWrapper(MenuItem item) {
        if (menuItems == null) {
            menuItems = new SimpleArrayMap<>();
        }
        MenuItem wrapped = menuItems.get(item);
        if (wrapped == null) {
            wrapped = wrapMenuItem(item);
            menuItems.put(item, wrapped);
        }
        return wrapped;
    }

    /** Creates the wrapper for one item. */
    abstract MenuItem wrapMenuItem(MenuItem item);
}
