/*
 * Wraps a view's root window insets together with its root view, or returns null when the view has
 * no root insets.
 */
package com.norlavel.sign;

import android.view.View;
import android.view.WindowInsets;

class WindowInsetsHelper2 {

    public static WindowInsetsCompat getRootInsets(View view) {
        WindowInsets windowInsets = view.getRootWindowInsets();
        if (windowInsets == null) return null;

        WindowInsetsCompat result = WindowInsetsCompat.fromWindowInsets(windowInsets);
        // The wrapper is recorded as its own root insets.
        result.setRootWindowInsets(result);
        result.setRootView(view.getRootView());
        return result;
    }

}
