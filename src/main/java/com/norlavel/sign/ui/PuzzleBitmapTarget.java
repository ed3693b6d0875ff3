/*
 * Glide target for the puzzle screen that hands each bitmap Glide delivers to the activity's
 * puzzleView as a new piece.
 */
package com.norlavel.sign.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class PuzzleBitmapTarget extends SimpleTarget<Bitmap>
{
    final PuzzleActivity activity;

    PuzzleBitmapTarget(PuzzleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation)
    {
        activity.puzzleView.addPiece(resource);
    }
}
