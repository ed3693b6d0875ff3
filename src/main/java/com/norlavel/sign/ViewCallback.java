/*
 * Callback for a selected tab index and for a view that is ready.
 */
package com.norlavel.sign;

import android.view.View;

public interface ViewCallback {
    void onTabSelected(int tabIndex);

    void onViewReady(View view);
}
