/*
 * Restyles the edit activity's selected layer from a freshly rendered text label.
 */
package com.norlavel.sign.ui;

import android.graphics.Bitmap;

import com.norlavel.sign.EditImageCallbackApi;
import com.norlavel.sign.EditLayer;
import com.norlavel.sign.TextLabel;

class EditLayerUpdater implements EditImageCallbackApi {
    final EditActivity activity;

    EditLayerUpdater(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onImageReady(TextLabel textLabel, Bitmap bitmap) {
        // Nothing changes unless a sign is selected and it is an EditLayer.
        if (this.activity.currentSign != null && (this.activity.currentSign instanceof EditLayer)) {
            EditLayer editLayer = (EditLayer) this.activity.currentSign;
            // Only type-1 layers are touched, which is the type the text image callbacks assign.
            // Other layer types keep their content.
            if (editLayer.getLayerType() == 1) {
                editLayer.setBgColor(textLabel.getBgColor());
                editLayer.setTextColor(textLabel.getTextColor());
                editLayer.setText(textLabel.getText());
                editLayer.setBgMode(textLabel.isBgMode());
                editLayer.setAlignIndex(textLabel.getAlignIndex());
                // updateBitmap replaces the bitmap of the existing layer, so no new layer is added
                // to the board.
                editLayer.updateBitmap(bitmap);
            }
        }
    }
}
