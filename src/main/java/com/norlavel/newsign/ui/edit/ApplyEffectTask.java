/*
 * Applies a chosen crop rate to the artwork on the GL thread, then redraws and marks the document
 * changed.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.CropRate;
import com.norlavel.sign.SignArtwork;

class ApplyEffectTask implements Runnable {
    final EditActivityBase owner;
    final CropRate effect;

    @Override
    public void run() {
        ((SignArtwork) this.owner.presenter).setCropRate(this.effect);
        this.owner.glView.requestRedraw();
        this.owner.refresh(true);
    }

    ApplyEffectTask(EditActivityBase owner, CropRate effect) {
        this.owner = owner;
        this.effect = effect;
    }
}
