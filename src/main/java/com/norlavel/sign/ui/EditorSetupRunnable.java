/*
 * Shows a progress dialog fragment and stores it in MultEditActivity.progressDialog, where
 * SetProgressRunnable and ShareVideoRunnable later use it.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ProgressDialogFragment;

class EditorSetupRunnable implements Runnable
{
    final MultEditListener owner;

    EditorSetupRunnable(MultEditListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.activity.progressDialog = ProgressDialogFragment.showDialog(owner.activity.getSupportFragmentManager());
    }
}
