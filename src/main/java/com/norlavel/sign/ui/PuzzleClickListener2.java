/*
 * Click listener tied at creation to one option index, which it passes to handleOptionClick.
 */
package com.norlavel.sign.ui;

import android.view.View;

class PuzzleClickListener2 implements View.OnClickListener {
    final PuzzleActivity activity;
    final int index;

    PuzzleClickListener2(PuzzleActivity puzzleActivity, int i) {
        this.activity = puzzleActivity;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        this.activity.handleOptionClick(this.index);
    }
}
