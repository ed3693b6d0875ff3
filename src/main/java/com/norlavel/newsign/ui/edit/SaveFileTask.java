/*
 * Saves the artwork under the given folder and name on the GL thread. It then posts FinishTask to
 * the UI thread, so the editor closes only after the save call returns.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.SignArtwork;

import java.io.File;

class SaveFileTask implements Runnable{

    final File file;
    final String name;
    final MenuListener owner;

    SaveFileTask(MenuListener owner, File file, String name){
        this.owner = owner;
        this.file = file;
        this.name = name;
    }

    @Override
    public void run() {
        ((SignArtwork) owner.activity.presenter).saveArtwork(file,name);
        owner.activity.runOnUiThread(new FinishTask(this));
    }
}
