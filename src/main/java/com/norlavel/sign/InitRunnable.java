package com.norlavel.sign;

/**
 * Posted by StickerView once its paints exist: builds the style effects for the first draw.
 */
class InitRunnable implements Runnable {
    final StickerView view;

    InitRunnable(StickerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.refreshEffects();
    }
}
