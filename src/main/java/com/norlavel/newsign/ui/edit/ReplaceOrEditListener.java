/*
 * Handles the replace-or-modify menu for a selected ink element. Item 0 (replace) opens the style
 * name dialog in mode 1 for a picture element whose sign info has type 1, and otherwise opens the
 * draw screen with the element's ink params. Item 1 opens the ink parameter editor on those
 * params.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.newsign.ui.draw.DrawActivity;
import com.norlavel.sign.InkParamEditDialog;
import com.norlavel.sign.InkRenderer;
import com.norlavel.sign.ItemCallback;
import com.norlavel.sign.ListSelectionDialog;
import com.norlavel.sign.PictureElement;
import com.norlavel.sign.StyleNameDialogFragment;

class ReplaceOrEditListener implements ItemCallback {
    final SelectionListener owner;
    final InkRenderer handle;

    ReplaceOrEditListener(SelectionListener owner, InkRenderer handle) {
        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public void onItemChanged(ListSelectionDialog dialog, int i) {
        if (i != 0) {
            if (i == 1) {
                InkParamEditDialog.show(this.owner.activity, this.handle.getInkParam());
            }
        } else if ((this.handle instanceof PictureElement) && ((PictureElement) this.handle).getSignInfo().getType() == 1) {
            StyleNameDialogFragment.newInstanceWithMode(1).show(this.owner.activity.getSupportFragmentManager(), "StyleNameDialogFragment_STYLE_NAME");
        } else {
            // Request code 200 carries the existing params, unlike the 201 used by AddMenuListener
            // for a new stroke with no params.
            DrawActivity.startWithInkParam(this.owner.activity, this.handle.getInkParam(), 200);
        }
        // The menu is dismissed for every index, including ones this listener does not handle.
        dialog.dismiss();
    }
}
