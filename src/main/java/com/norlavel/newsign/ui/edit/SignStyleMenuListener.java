/*
 * Handles the replace-or-modify menu for a sign image layer. Item 0 opens the style name dialog in
 * mode 2, item 1 opens the colour picker, and the menu is dismissed for every index.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.ActivityCallback;
import com.norlavel.sign.ImageLayer;
import com.norlavel.sign.ItemCallback;
import com.norlavel.sign.ListSelectionDialog;
import com.norlavel.sign.StyleNameDialogFragment;

class SignStyleMenuListener implements ItemCallback {
    final SelectionListener owner;
    final ImageLayer handle;

    SignStyleMenuListener(SelectionListener selectionListener, ImageLayer imageLayer) {
        this.owner = selectionListener;
        this.handle = imageLayer;
    }

    @Override
    public void onItemChanged(ListSelectionDialog dialog, int i) {
        if (i != 0) {
            if (i == 1) {
                EditActivity editActivity = this.owner.activity;
                // The picker is kept in pendingCallback so SignSelectCallback can close it after
                // applying colours to this layer.
                editActivity.pendingCallback = ActivityCallback.show(editActivity, new SignSelectCallback(this));
            }
        } else {
            // Mode 2 here differs from the mode 1 that ReplaceOrEditListener uses for picture
            // elements.
            StyleNameDialogFragment.newInstanceWithMode(2).show(this.owner.activity.getSupportFragmentManager(), "StyleNameDialogFragment_STYLE_NAME");
        }
        dialog.dismiss();
    }
}
