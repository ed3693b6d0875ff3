/*
 * Turns a text label rendered to a bitmap into a new board layer on the edit screen.
 */
package com.norlavel.sign.ui;

import android.graphics.Bitmap;

import com.norlavel.sign.EditImageCallbackApi;
import com.norlavel.sign.EditLayer;
import com.norlavel.sign.TextLabel;

class EditImageCallback implements EditImageCallbackApi {
    final EditActivity activity;

    EditImageCallback(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onImageReady(TextLabel textLabel, Bitmap bitmap) {
        // The new layer is created not editable, with layer type 1. It takes the label's text,
        // colors, background mode and alignment so the layer can be rebuilt or updated from these
        // fields later.
        EditLayer editLayer = new EditLayer(this.activity);
        editLayer.setEditEnabled(false);
        editLayer.setLayerType(1);
        editLayer.setText(textLabel.getText());
        editLayer.setTextColor(textLabel.getTextColor());
        editLayer.setBgColor(textLabel.getBgColor());
        editLayer.setBgMode(textLabel.isBgMode());
        editLayer.setAlignIndex(textLabel.getAlignIndex());
        editLayer.setBitmap(bitmap);
        // The layer is only added to signBoard after every property and the bitmap are set.
        this.activity.signBoard.addItem(editLayer);
    }
}
