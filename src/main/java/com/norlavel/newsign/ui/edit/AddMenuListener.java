/*
 * Handles the add menu of the handle bar: the first item opens the draw screen for a new ink
 * stroke, the second opens the style name dialog, and the menu is then always dismissed.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.newsign.ui.draw.DrawActivity;
import com.norlavel.sign.ItemCallback;
import com.norlavel.sign.ListSelectionDialog;

class AddMenuListener implements ItemCallback {
    final EditHandleHorizontalScrollView view;

    @Override
    public void onItemChanged(ListSelectionDialog dialog, int i) {
        // Indices other than 0 and 1 only dismiss the menu. The draw screen starts only when the
        // view's context is an EditActivity, and it gets no ink params and request code 201.
        if (i != 0) {
            if (i == 1) {
                this.view.showStyleNameDialog();
            }
        } else if (this.view.getContext() instanceof EditActivity) {
            DrawActivity.startWithInkParam((EditActivity) this.view.getContext(), null, 201);
        }
        dialog.dismiss();
    }

    AddMenuListener(EditHandleHorizontalScrollView view) {
        this.view = view;
    }
}
