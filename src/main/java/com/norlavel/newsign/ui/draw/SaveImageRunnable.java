/*
 * Lets saveBitmapToFile, which exports the rendered bitmap, run from the GL view's queue.
 */
package com.norlavel.newsign.ui.draw;

class SaveImageRunnable implements Runnable {
    final DrawActivity activity;

    SaveImageRunnable(DrawActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        activity.saveBitmapToFile();
    }
}
