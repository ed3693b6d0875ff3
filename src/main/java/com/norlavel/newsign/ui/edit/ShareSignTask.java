/*
 * Opens ShareActivity with the saved image path; PrepareShareTask posts it so that it runs on the
 * UI thread.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.ui.ShareActivity;

class ShareSignTask implements Runnable{

    final String path;
    final PrepareShareTask owner;

    ShareSignTask(PrepareShareTask owner, String path){
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        ShareActivity.start(owner.owner.activity,path);
    }
}
