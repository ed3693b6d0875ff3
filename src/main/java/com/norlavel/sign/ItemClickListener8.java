/*
 * Click handler for the fragment's list that hands the clicked Packet to its pick listener. When
 * picking is neither allowed nor forced and the gate state is nonzero, it shows the gate instead.
 */
package com.norlavel.sign;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener8 implements AdapterView.OnItemClickListener {
    final MessageListFragment owner;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (!this.owner.pickAllowed && !this.owner.pickForced && this.owner.gateState.getValue().intValue() != 0) {
            this.owner.showGate();
            return;
        }
        Packet contactBean = (Packet) adapterView.getItemAtPosition(i);
        this.owner.pickListener.onItemPicked(contactBean);
    }

    ItemClickListener8(MessageListFragment imMessageListFragment) {
        this.owner = imMessageListFragment;
    }
}
