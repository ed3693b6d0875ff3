/*
 * Runs when a layer action finishes on MultEditActivity: it applies the stored layout index to the
 * layer, then the stored color.
 */
package com.norlavel.sign.ui;

import android.graphics.Color;

import com.norlavel.sign.ActionCallback;
import com.norlavel.sign.EditLayer;

class ColorApplyCallback implements ActionCallback
{
    final MultEditActivity activity;

    final EditLayer layer;

    final int index;

    final int color;

    ColorApplyCallback(MultEditActivity activity, EditLayer layer, int index, int color)
    {
        this.activity = activity;
        this.layer = layer;
        this.index = index;
        this.color = color;
    }

    @Override
    public void onFinished()
    {
        layer.applyLayout(index);
        // Black counts as no color, e.g. Color.BLACK (0xFF000000) skips applyColor and leaves the
        // layer's color as applyLayout set it.
        if (color != Color.BLACK)
        {
            layer.applyColor(color);
        }
    }
}
