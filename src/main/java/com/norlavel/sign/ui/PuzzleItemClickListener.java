/*
 * Click handler bound to one DrawingController, which it passes to PuzzleActivity's
 * selectController when the view is clicked.
 */
package com.norlavel.sign.ui;

import android.view.View;

import com.norlavel.sign.DrawingController;

class PuzzleItemClickListener implements View.OnClickListener
{
    final PuzzleActivity activity;

    final DrawingController item;

    PuzzleItemClickListener(PuzzleActivity activity, DrawingController item)
    {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view)
    {
        activity.selectController(item);
    }
}
