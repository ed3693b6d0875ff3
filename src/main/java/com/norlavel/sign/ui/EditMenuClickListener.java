/*
 * Converts a dialog menu choice into a rate mode and hands it to the edit activity.
 */
package com.norlavel.sign.ui;

import android.content.DialogInterface;

class EditMenuClickListener implements DialogInterface.OnClickListener {

    final EditActivity activity;

    EditMenuClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // maps the chosen menu item to a mode starting at 1
        int mode;
        // Indexes 1 to 4 map to the mode one above the index, and index 0 or any other value gives
        // mode 1; for example, which = 3 gives mode 4.
        switch (which) {
            case 1:
                mode = 2;
                break;
            case 2:
                mode = 3;
                break;
            case 3:
                mode = 4;
                break;
            case 4:
                mode = 5;
                break;
            default:
                mode = 1;
        }
        activity.applyDelayedRate(mode);
    }
}
