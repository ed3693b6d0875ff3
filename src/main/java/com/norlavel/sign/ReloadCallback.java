/*
 * Confirm handler that asks the given StickerView to refresh its effects.
 */
package com.norlavel.sign;

class ReloadCallback implements BgEditListener {
    final StickerView target;

    ReloadCallback(StickerView target) {
        this.target = target;
    }

    @Override
    public void onConfirm() {
        target.refreshEffects();
    }
}
