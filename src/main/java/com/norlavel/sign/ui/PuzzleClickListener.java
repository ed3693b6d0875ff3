/*
 * Click handler bound to one puzzle entry. It keeps that entry's index and passes it to the
 * activity's selectPuzzle when clicked.
 */
package com.norlavel.sign.ui;

import android.view.View;

class PuzzleClickListener implements View.OnClickListener
{
    final PuzzleActivity activity;

    final int index;

    PuzzleClickListener(PuzzleActivity activity, int index)
    {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view)
    {
        activity.selectPuzzle(index);
    }
}
