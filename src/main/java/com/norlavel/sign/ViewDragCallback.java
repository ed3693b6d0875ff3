/*
 * Drag callback for a ListSelectionDialog. It ignores view capture and forwards each drag state
 * change to the dialog's listener as onItemChanged(dialog, state).
 */
package com.norlavel.sign;

import android.view.View;

class ViewDragCallback implements DragCallback {
    final ListSelectionDialog host;

    @Override
    public void onViewCaptured(View view, int i) {
    }

    ViewDragCallback(ListSelectionDialog listDialog) {
        this.host = listDialog;
    }

    @Override
    public void onViewDragStateChanged(View view, int i) {
        // With no listener set, the state change is dropped silently.
        if (this.host.listener != null) {
            this.host.listener.onItemChanged(this.host, i);
        }
    }
}
