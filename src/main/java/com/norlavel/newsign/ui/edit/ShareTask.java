/*
 * Captures the artwork with its default settings and saves the bitmap, then posts a ShareRunnable
 * through glView.post so the share screen starts on the UI thread with the saved path.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.SignArtwork;

class ShareTask implements Runnable {
    final MenuListener host;

    ShareTask(MenuListener menuListener) {
        this.host = menuListener;
    }

    @Override
    public void run() {
        String str = BitmapSaver.saveBitmap(((SignArtwork) this.host.activity.presenter).captureDefault(), this.host.activity);
        this.host.activity.glView.post(new ShareRunnable(this, str));
    }
}
