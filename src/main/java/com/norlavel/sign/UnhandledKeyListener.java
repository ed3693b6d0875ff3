package com.norlavel.sign;

import android.view.KeyEvent;
import android.view.View;

/**
 * Callback given a view and a key event; it returns a boolean result.
 */
public interface UnhandledKeyListener {
    boolean onUnhandledKeyEvent(View v, KeyEvent event);
}
