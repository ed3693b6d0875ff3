package com.norlavel.sign;

/**
 * Handle taps on a sticker editor overlay: edit, delete and play.
 */
public interface StickerListener2 {
    void onEdit(StickerEditor editor);

    void onDelete(StickerEditor editor);

    void onPlay(StickerEditor editor);
}
