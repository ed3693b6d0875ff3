/*
 * Glide target for one of several puzzle images loaded together. All targets share one list, and
 * the puzzle is built once every image has arrived.
 */
package com.norlavel.sign.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

class PuzzleImageLoader extends SimpleTarget<Bitmap> {
    final PuzzleActivity activity;
    /**
     * Shared among the targets of one batch. Bitmaps go in by arrival order, not by index.
     */
    final List bitmaps;
    final int index;
    final int total;

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> imageTransition) {
        this.bitmaps.add(bitmap);
        // Only the image requested first, index 0, is shown as preview.
        if (this.index == 0) {
            this.activity.showPreview(bitmap);
        }
        if (this.bitmaps.size() == this.total) {
            // With fewer images than layout cells, bitmaps repeat in a cycle. For total 2 and 5
            // cells, the indices used are 0,1,0,1,0.
            if (this.activity.selectedImages.size() < this.activity.puzzleLayout.getCount()) {
                for (int i = 0; i < this.activity.puzzleLayout.getCount(); i++) {
                    this.activity.puzzleView.addPiece((Bitmap) this.bitmaps.get(i % this.total));
                }
            } else {
                this.activity.puzzleView.addPieces(this.bitmaps);
            }
        }
    }

    PuzzleImageLoader(PuzzleActivity puzzleActivity, List list, int i, int i2) {
        this.activity = puzzleActivity;
        this.bitmaps = list;
        this.index = i;
        this.total = i2;
    }
}
