package com.norlavel.sign;

/**
 * Host of the sticker market pages: a sticker was chosen.
 */
public interface StickerSetListener {
    void onStickerSelected(StickerItem item);
}
