/*
 * Passes item change events to the owning StickerListFragment's callback as onStickerSelected;
 * reset events are ignored, and nothing happens while callback is null.
 */
package com.norlavel.sign;

import android.view.View;

class ItemBindHelper implements ItemBindListener {
    final StickerListFragment owner;
    ItemBindHelper(StickerListFragment ownerFragment) {
        owner = ownerFragment;
    }

    @Override
    public void onItemChanged(final View view, StickerItem data) {
        if (owner.callback!=null){
            owner.callback.onStickerSelected(data);
        }
    }

    @Override
    public void onItemReset(View view, StickerItem data) {

    }
}
