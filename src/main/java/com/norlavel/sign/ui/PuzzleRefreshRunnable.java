/*
 * Runnable that asks PuzzleActivity to refresh its puzzle when it runs.
 */
package com.norlavel.sign.ui;

class PuzzleRefreshRunnable implements Runnable
{
    final PuzzleActivity activity;

    PuzzleRefreshRunnable(PuzzleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.refreshPuzzle();
    }
}
