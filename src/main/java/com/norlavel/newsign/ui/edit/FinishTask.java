/*
 * Closes the editor on the UI thread after SaveFileTask has saved the artwork; it reaches the
 * activity through SaveFileTask and its MenuListener.
 */
package com.norlavel.newsign.ui.edit;

class FinishTask implements Runnable{

    final SaveFileTask owner;

    FinishTask(SaveFileTask owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.finish();
    }
}
