/*
 * Runs on the GL thread to swap a text layer's source for newly edited text, rebuild its texture
 * and redraw.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.ImageSource;

class AddTextTask implements Runnable {
    final TextCallback owner;
    final ImageSource element;

    @Override
    public void run() {
        this.owner.textHandle.setSource(this.element);
        // The texture is reloaded after setSource so that it follows the new source.
        this.owner.textHandle.reloadTexture();
        this.owner.owner.activity.glView.requestRedraw();
    }

    AddTextTask(TextCallback owner, ImageSource element) {
        this.owner = owner;
        this.element = element;
    }
}
