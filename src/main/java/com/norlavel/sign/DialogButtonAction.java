/*
 * Confirm-button handler for a dialog tied to one list item. It notifies the presenter, removes
 * the item at the stored position from the owner's adapter, then dismisses the dialog.
 */
package com.norlavel.sign;

import android.view.View;

class DialogButtonAction implements DialogActionListener {
    final ItemMenuHandler host;
    final ItemPresenter presenter;
    /**
     * Position captured when the handler was built; it is not updated if the list changes before
     * the click.
     */
    final int position;

    @Override
    public void onDialogAction(ConfirmDialogBuilder confirmDialogBuilder, View view) {
        this.presenter.onConfirm();
        this.host.owner.binding.getAdapter().removeAt(this.position);
        confirmDialogBuilder.dismiss();
    }

    DialogButtonAction(ItemMenuHandler host, ItemPresenter presenter, int i) {
        this.host = host;
        this.presenter = presenter;
        this.position = i;
    }
}
