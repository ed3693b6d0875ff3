package com.norlavel.sign;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Handles the items of a sticker set for SetDetailFragment: stops the spinner and, on success,
 * replaces the shown items with the reply's.
 */
class ItemsLoadCallback extends ListPageSubscriber<StickerItem2> {
    final SetDetailFragment owner;

    ItemsLoadCallback(SetDetailFragment owner) {
        super(owner, owner.items);
        this.owner = owner;
    }

    @Override
    SwipeRefreshLayout refreshLayout() {
        return owner.refreshLayout;
    }

    @Override
    void notifyChanged() {
        owner.adapter.notifyDataSetChanged();
    }
}
