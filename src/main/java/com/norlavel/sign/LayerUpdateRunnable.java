package com.norlavel.sign;

/**
 * Main-thread half of SignArtwork.onLayerUpdated: marks the artwork changed and tells the parent
 * listener that the layer changed.
 */
class LayerUpdateRunnable implements Runnable {
    final SignArtwork artwork;
    final StickerEditor layer;

    LayerUpdateRunnable(SignArtwork artwork, StickerEditor layer) {
        this.artwork = artwork;
        this.layer = layer;
    }

    @Override
    public void run() {
        artwork.markChanged(true);
        if (artwork.parentListener != null) {
            artwork.parentListener.onChange(layer);
        }
    }
}
