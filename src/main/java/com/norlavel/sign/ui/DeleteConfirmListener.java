/*
 * Positive-button handler of the delete dialog, which forwards the order and list position
 * captured when the dialog was built to the activity's deleteOrder.
 */
package com.norlavel.sign.ui;

import android.content.DialogInterface;

import com.norlavel.sign.MetadataRequest;

class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    final SignOrderItemListener owner;

    final MetadataRequest item;

    final int position;

    DeleteConfirmListener(SignOrderItemListener owner, MetadataRequest item, int position)
    {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The position is the one captured at long-press time, so it only matches the row if the
        // list has not changed while the dialog was open.
        owner.activity.deleteOrder(item, position);
    }
}
