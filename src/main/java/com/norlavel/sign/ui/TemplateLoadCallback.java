/*
 * Receives a loaded template label and mask bitmap for MultEditActivity and copies them onto the
 * layer that EditorStateListener last recorded as selected.
 */
package com.norlavel.sign.ui;

import android.graphics.Bitmap;

import com.norlavel.sign.EditImageCallbackApi;
import com.norlavel.sign.EditLayer;
import com.norlavel.sign.TextLabel;

class TemplateLoadCallback implements EditImageCallbackApi
{
    final MultEditActivity activity;

    TemplateLoadCallback(MultEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onImageReady(TextLabel label, Bitmap templateMask)
    {
        // Copies the loaded template onto the selected layer when it is of type 1
        if (activity.selectedElement != null && activity.selectedElement instanceof EditLayer)
        {
            EditLayer editLayer = (EditLayer) activity.selectedElement;
            // Any other layer type leaves the label and bitmap unused.
            if (editLayer.getLayerType() == 1)
            {
                editLayer.setText(label.getText());
                editLayer.setTextColor(label.getTextColor());
                editLayer.setBgColor(label.getBgColor());
                editLayer.setBgMode(label.isBgMode());
                editLayer.setAlignIndex(label.getAlignIndex());
                // The label's text, colors, background mode and alignment are all set before the
                // bitmap is replaced.
                editLayer.updateBitmap(templateMask);
            }
        }
    }
}
