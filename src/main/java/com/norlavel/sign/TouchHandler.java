package com.norlavel.sign;

import android.view.MotionEvent;

import java.nio.FloatBuffer;

/**
 * Feeds touches of an ink object into its stroke history, which records them for undo and redo
 * and passes each point on to the ink pipeline. It also holds the texture coordinates of the
 * full-view quad used when an artwork draws its offscreen texture.
 */
public class TouchHandler {
    private final StrokeController history = new StrokeController();
    private final QuadTexCoordBuffer texCoords = new QuadTexCoordBuffer();

    public void init() {
        texCoords.init();
    }

    public FloatBuffer getTexCoordBuffer() {
        return texCoords.getBuffer();
    }

    public void setListener(StrokeListener listener) {
        history.setListener(listener);
    }

    public void onTouchEvent(MotionEvent event) {
        history.onTouch(event);
    }

    /** Forgets all strokes. */
    public void reset() {
        history.clear2();
    }

    /** Drops undone strokes so the next stroke starts a new history. */
    public void flush() {
        history.commitUndo();
    }

    public StrokeController getHistory() {
        return history;
    }
}
