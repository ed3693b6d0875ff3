package com.norlavel.sign.ui;

import android.graphics.Bitmap;

import com.norlavel.sign.ImageTarget;
import com.norlavel.sign.ImageTransition;

class PuzzleBitmapTarget extends ImageTarget<Bitmap>
{
    final PuzzleActivity activity;

    PuzzleBitmapTarget(PuzzleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, ImageTransition<? super Bitmap> glideAnimation)
    {
        // Each bitmap delivered to this target becomes a new puzzle image.
        activity.puzzleView.addImage(resource, "");
    }
}
