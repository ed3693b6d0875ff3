package com.norlavel.sign;

import android.view.View;

/**
 * Hears a sticker row change its item or be reset (ItemBindHelper hands a changed sticker to
 * StickerListFragment's callback).
 */
interface ItemBindListener {
    void onItemChanged(View view, StickerItem data);

    void onItemReset(View view, StickerItem data);
}
