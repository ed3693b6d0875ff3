package com.norlavel.sign;

/**
 * Handle taps on a sticker editor overlay: edit, delete and play.
 */
public interface StickerListener2 {
    void onEdit(StickerEditor editor);

    default void onDelete(StickerEditor editor) {
    }

    default void onPlay(StickerEditor editor) {
    }

    /** The sticker changed (moved, scaled, recoloured). */
    default void onChange(StickerEditor editor) {
    }

    default void onSelect(StickerEditor editor) {
    }

    /** An artwork's layer became the active one. */
    default void onLayerActivated(StickerEditor layer) {
    }

    /** A layer was taken out of an artwork. */
    default void onLayerRemoved(StickerEditor layer) {
    }

    /** A layer reported a change, possibly from the GL thread. */
    default void onLayerUpdated(StickerEditor layer) {
    }
}
