package com.norlavel.sign;

/**
 * Host of a sticker set page: told which sticker was picked.
 */
public interface StickerListener {
    void onStickerSelected(StickerItem2 item);
}
