/*
 * Maps the hardware back key onto the web view history of H5Activity, stepping the page back on a
 * key-down back press when it can.
 */
package com.norlavel.sign.ui;

import android.view.KeyEvent;
import android.view.View;

class H5BackKeyListener implements View.OnKeyListener {

    final H5Activity activity;

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (activity.webView.canGoBack()) {
                    activity.webView.goBack();
                    return  true;
                }
            }
        }
        // On the first page, on key-up or for other keys, false lets the activity handle the key
        // normally.
        return false;
    }

    H5BackKeyListener(H5Activity activity) {
        this.activity = activity;
    }
}
