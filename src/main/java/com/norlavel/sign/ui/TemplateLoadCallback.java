package com.norlavel.sign.ui;

import android.graphics.Bitmap;

import com.norlavel.sign.EditImageCallbackApi;
import com.norlavel.sign.EditLayer;
import com.norlavel.sign.TextLabel;

/**
 * Applies a loaded template to the currently selected sticker.
 */
class TemplateLoadCallback implements EditImageCallbackApi
{
    final MultEditActivity activity;

    TemplateLoadCallback(MultEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTemplateLoaded(TextLabel label, Bitmap templateMask)
    {
        // Copies the loaded template onto the selected layer when it is of type 1
        if (activity.currentSticker != null && activity.currentSticker instanceof EditLayer)
        {
            EditLayer editLayer = (EditLayer) activity.currentSticker;
            if (editLayer.getType() == 1)
            {
                editLayer.setText(label.getText());
                editLayer.setTextColor(label.getTextColor());
                editLayer.setTextSize(label.getTextSize());
                editLayer.setFontPath(label.getFontPath());
                editLayer.setAlign(label.getAlign());
                // updateBitmap runs last, after every text property has been copied from the
                // label.
                editLayer.updateBitmap(templateMask);
            }
        }
    }
}
