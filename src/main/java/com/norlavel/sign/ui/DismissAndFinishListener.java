/*
 * Dialog button handler that dismisses the dialog and then finishes MultEditActivity.
 */
package com.norlavel.sign.ui;

import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener
{
    final MultEditActivity activity;

    DismissAndFinishListener(MultEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.finish();
    }
}
