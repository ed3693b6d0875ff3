/*
 * Pushes one progress value into MultEditActivity's progress dialog, which EditorSetupRunnable
 * must have created first.
 */
package com.norlavel.sign.ui;

class SetProgressRunnable implements Runnable
{
    final MultEditListener owner;

    final int progress;

    SetProgressRunnable(MultEditListener owner, int progress)
    {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run()
    {
        owner.activity.progressDialog.setProgress(progress);
    }
}
