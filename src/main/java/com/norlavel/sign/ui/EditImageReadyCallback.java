/*
 * Builds a new layer from a text label and its rendered bitmap, then adds it to the multi-edit
 * activity's board.
 */
package com.norlavel.sign.ui;

import android.graphics.Bitmap;

import com.norlavel.sign.EditImageCallbackApi;
import com.norlavel.sign.EditLayer;
import com.norlavel.sign.TextLabel;

class EditImageReadyCallback implements EditImageCallbackApi {
    final MultEditActivity activity;

    EditImageReadyCallback(MultEditActivity multEditActivity) {
        this.activity = multEditActivity;
    }

    @Override
    public void onImageReady(TextLabel textLabel, Bitmap bitmap) {
        // The layer starts not editable and uses layer type 1. It keeps the label's text, colors,
        // background mode and alignment next to the bitmap, so that type-1 layers can later be
        // restyled from a TextLabel.
        EditLayer editLayer = new EditLayer(this.activity);
        editLayer.setEditEnabled(false);
        editLayer.setLayerType(1);
        editLayer.setText(textLabel.getText());
        editLayer.setTextColor(textLabel.getTextColor());
        editLayer.setBgColor(textLabel.getBgColor());
        editLayer.setBgMode(textLabel.isBgMode());
        editLayer.setAlignIndex(textLabel.getAlignIndex());
        editLayer.setBitmap(bitmap);
        this.activity.board.addItem(editLayer);
    }
}
