/*
 * On the GL thread, captures the artwork as a bitmap and saves it. It then posts ShareSignTask to
 * the GL view, so the share screen starts from the UI thread with the saved path.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.SignArtwork;

class PrepareShareTask implements Runnable{

    final MenuListener owner;

    PrepareShareTask(MenuListener owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        String source = BitmapSaver.saveBitmap(((SignArtwork) owner.activity.presenter).captureBitmap(true), owner.activity);
        owner.activity.glView.post(new ShareSignTask(this, source));
    }
}
