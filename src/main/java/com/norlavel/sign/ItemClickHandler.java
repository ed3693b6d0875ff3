package com.norlavel.sign;

import android.view.View;

/**
 * Forwards a thumbnail click to the adapter's listener, with the item and selection state captured
 * at bind time.
 */
class ItemClickHandler implements View.OnClickListener {

    final ThumbnailAdapter adapter;
    final HandAnchor item;
    final ThumbnailHolder holder;
    final boolean isSelected;

    ItemClickHandler(ThumbnailAdapter adapter, HandAnchor item, ThumbnailHolder holder, boolean isSelected) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.isSelected = isSelected;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // The position is read at click time, so it reflects any moves since binding.
            adapter.listener.onItemClick(v, item, holder.getAdapterPosition(), isSelected);
        }
    }
}
