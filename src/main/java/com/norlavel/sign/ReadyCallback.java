/*
 * When the images update, marks the renderer's normal map dirty and asks its GL view to render, so
 * the next frame uses them.
 */
package com.norlavel.sign;

class ReadyCallback implements ImageUpdateListener {
    final InkRenderer owner;

    @Override
    public void onImagesUpdated() {
        InkRenderer inkPainter = this.owner;
        inkPainter.normalMapDirty = true;
        inkPainter.glView.requestRender();
    }

    ReadyCallback(InkRenderer inkPainter) {
        this.owner = inkPainter;
    }
}
