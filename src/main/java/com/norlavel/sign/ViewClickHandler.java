/*
 * Click listener for an order row. When the adapter has an onItemClickListener, it reports the
 * clicked view, the row's MetadataRequest entry and the holder's j() value; otherwise the click is
 * ignored.
 */
package com.norlavel.sign;

import android.view.View;

class ViewClickHandler implements View.OnClickListener {
    final OrderAdapter owner;
    final MetadataRequest entry;
    final OrderItemViewHolder source;

    @Override
    public void onClick(View view) {
        if (this.owner.onItemClickListener != null) {
            this.owner.onItemClickListener.onItemClick(view, this.entry, this.source.j());
        }
    }

    ViewClickHandler(OrderAdapter orderAdapter, MetadataRequest fileItem, OrderItemViewHolder holder) {
        this.owner = orderAdapter;
        this.entry = fileItem;
        this.source = holder;
    }
}
