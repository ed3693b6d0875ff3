/*
 * Replaces the artwork background on the GL thread. It builds an image source from the picked
 * image, sizes it to the GL view and configures the background to center-crop into that size, then
 * redraws and marks the document changed.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.ActionEvent;
import com.norlavel.sign.ImageSource;
import com.norlavel.sign.ScaleType;
import com.norlavel.sign.SignArtwork;

class ImageLoadTask implements Runnable {
    final EditActivityBase owner;
    final ActionEvent image;

    @Override
    public void run() {
        // The new source is also stored in owner.imageHandle, replacing any earlier one, and it is
        // cast-dependent on the presenter being a SignArtwork.
        this.owner.imageHandle = ImageSource.fromRecord(this.image);
        this.owner.imageHandle.setWidth(this.owner.glView.getWidth());
        this.owner.imageHandle.setHeight(this.owner.glView.getHeight());
        ((SignArtwork) this.owner.presenter).getBackground().configure(this.owner.imageHandle, ScaleType.CenterCrop, this.owner.glView.getWidth(), this.owner.glView.getHeight());
        this.owner.glView.requestRedraw();
        this.owner.refresh(true);
    }

    ImageLoadTask(EditActivityBase owner, ActionEvent image) {
        this.owner = owner;
        this.image = image;
    }
}
