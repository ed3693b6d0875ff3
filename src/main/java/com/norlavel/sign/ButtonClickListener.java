/*
 * Click handler for one adapter item: it forwards the clicked view, the item's event and the
 * holder's position to the adapter's listener, if one is set.
 */
package com.norlavel.sign;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final SignItemAdapter2 adapter;
    final ActionEvent event;
    final ItemHolder holder;

    @Override
    public void onClick(View v) {
        if(adapter.listener!=null){
            // The position is read at click time, so it reflects moves since binding; RecyclerView
            // reports NO_POSITION while a layout is pending.
            adapter.listener.onItemChosen(v,event,holder.getAdapterPosition());
        }
    }


    ButtonClickListener(SignItemAdapter2 adapter, ActionEvent event, ItemHolder holder) {
        this.adapter = adapter;
        this.event = event;
        this.holder = holder;
    }
}
