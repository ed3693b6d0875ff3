/*
 * Receives edited text for an existing text layer, wraps it in an IMAGE_TEXT image source and
 * queues an AddTextTask, so the layer's source and texture are replaced on the GL thread.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.ExportListener2;
import com.norlavel.sign.ImageSource;
import com.norlavel.sign.ImageLayer;
import com.norlavel.sign.ImageType;
import com.norlavel.sign.TextLabel;

class TextCallback implements ExportListener2 {
    final SelectionListener owner;
    final ImageLayer textHandle;

    TextCallback(SelectionListener selectionListener, ImageLayer imageLayer) {
        this.owner = selectionListener;
        this.textHandle = imageLayer;
    }

    @Override
    public void onExported(TextLabel textLabel) {
        ImageSource imageDescriptor = new ImageSource();
        imageDescriptor.setTextSource(textLabel);
        imageDescriptor.setType(ImageType.IMAGE_TEXT);
        // Unlike EditActivityBase.onExported, this updates the layer that is already selected
        // instead of adding a new handle.
        this.owner.activity.glView.runOnGlThread(new AddTextTask(this, imageDescriptor));
    }
}
