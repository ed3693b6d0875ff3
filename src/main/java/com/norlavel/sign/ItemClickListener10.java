/*
 * Click handler fixed to one packet and position; the adapter's listener is read at click time,
 * and a null listener makes the click do nothing.
 */
package com.norlavel.sign;

import android.view.View;

class ItemClickListener10 implements View.OnClickListener {
    final /* synthetic */ SignTemplateAdapter adapter;
    final /* synthetic */ Packet signEntity;
    final /* synthetic */ int position;

    ItemClickListener10(SignTemplateAdapter signTemplateAdapter, Packet packet, int position) {
        this.adapter = signTemplateAdapter;
        this.signEntity = packet;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            // Positions 0 to 15 report false and 16 upward true; position 15 gives false, 16 gives
            // true.
            this.adapter.listener.onStatusChanged(this.signEntity, this.position > 15);
        }
    }
}
