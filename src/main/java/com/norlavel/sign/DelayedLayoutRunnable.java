/*
 * Meant to be posted for later. By then the host view may be gone or detached, so both checks must
 * pass before update is called.
 */
package com.norlavel.sign;

import android.view.View;

/**
 * 宿主视图仍附加在窗口上时才通知宿主更新
 */
class DelayedLayoutRunnable implements Runnable {
    final ViewHost owner;

    @Override
    public void run() {
        View hostView = owner.getHostView();
        if (hostView == null) {
            return;
        }
        if (hostView.getWindowToken() == null) { //未附加到窗口时不处理
            return;
        }
        owner.update();
    }

    DelayedLayoutRunnable(ViewHost host) {
        owner = host;
    }
}
