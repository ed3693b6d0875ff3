package com.norlavel.sign;

import android.view.MenuItem;

/**
 * Base of menu wrappers: hands out the wrapper that stands for a menu item.
 */
abstract class MenuWrapperBase {
    abstract MenuItem getMenuItemWrapper(MenuItem item);
}
