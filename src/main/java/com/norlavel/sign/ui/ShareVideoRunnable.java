/*
 * Closes MultEditActivity's progress dialog and opens the share screen with the exported file's
 * absolute path. The dialog must already exist.
 */
package com.norlavel.sign.ui;

import java.io.File;

class ShareVideoRunnable implements Runnable
{
    final MultEditListener owner;

    final File file;

    ShareVideoRunnable(MultEditListener owner, File file)
    {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void run()
    {
        owner.activity.progressDialog.dismiss();
        ShareVideoActivity.start(owner.activity, file.getAbsolutePath());
    }
}
