/*
 * Dialog button handler that dismisses the dialog first and then finishes PuzzleActivity, leaving
 * the puzzle screen.
 */
package com.norlavel.sign.ui;

import android.content.DialogInterface;

class DismissAndFinishPuzzleListener implements DialogInterface.OnClickListener
{
    final PuzzleActivity activity;

    DismissAndFinishPuzzleListener(PuzzleActivity activity)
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
