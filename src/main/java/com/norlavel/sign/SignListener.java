package com.norlavel.sign;

/**
 * Item events of the sign board: a tap selects an item, a drag starts and ends, an item is deleted.
 */
public interface SignListener {
    void onSignSelected(StickerView sticker);

    void onSignDragStart(StickerView sticker);

    void onSignDragEnd(StickerView sticker);

    void onSignDeleted(StickerView sticker);
}
