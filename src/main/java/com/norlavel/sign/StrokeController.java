/*
 * Records drawing strokes from touch events and supports undo and redo without deleting strokes
 * straight away. offset is zero or negative and hides that many strokes from the end of the list.
 * visibleStrokes copies only the rest, and copying, saving, replaying, point lookup and erasing
 * all read strokes through it. Finishing a new stroke first discards the hidden strokes through
 * commitUndo, so redo is no longer possible once drawing resumes. A listener must be set before
 * touch events or point queries arrive.
 */
package com.norlavel.sign;

import android.view.MotionEvent;

import com.norlavel.newsign.view.KOpenGLView;
import com.norlavel.sign.ui.App;

public class StrokeController {
    private WordBean strokes = new WordBean();
    private PointGroup currentStroke;
    private int offset = 0;
    private StrokeListener listener;
    private RenderLoop2 exporter;

    public void undo() {
        // With 3 strokes, offset can reach -3, which hides every stroke, but cannot go lower.
        if (Math.abs(offset) >= strokes.getStrokes().size()) {
            return;
        }
        offset--;
    }

    public void clear2() {
        strokes.clear();
        // offset is reset so that no hidden count outlives the strokes it referred to.
        offset = 0;
    }

    public WordBean copyStrokes() {
        WordBean w = new WordBean(visibleStrokes());
        w.normalize();
        return w;
    }

    public void redo() {
        // Redo only moves offset back toward 0 and never above it.
        if (offset >= 0) return;
        offset += 1;
    }

    public WordBean visibleStrokes() {
        WordBean out = new WordBean();
        // For example, 5 strokes with offset -2 give maxCount 3, so the first three strokes are
        // added. A maxCount of 0 gives an empty WordBean.
        int maxCount = strokes.getStrokes().size() + offset;
        if (maxCount > 0)
            out.getStrokes().addAll(strokes.getStrokes().subList(0, maxCount));
        return out;
    }

    public void onTouch(MotionEvent event) {
        EventPoint e = EventPoint.fromMotionEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // ACTION_DOWN starts a fresh stroke. MOVE and UP add to currentStroke, so they
                // expect a DOWN to have come first.
                currentStroke = new PointGroup();
                currentStroke.addPoint(e);
                listener.onDown(e);
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                listener.onMove(e);
                currentStroke.addPoint(e);
            }
            break;
            case MotionEvent.ACTION_UP:
                listener.onUp(e);
                currentStroke.addPoint(e);
                // Hidden strokes are dropped before the finished stroke is appended, so it lands
                // right after the last visible one.
                commitUndo();
                strokes.addStroke(currentStroke);
                break;
        }
    }

    // forget about the undone strokes
    public void commitUndo() {
        if (offset < 0) {
            if (strokes.getStrokes().size() > 0) {
                // For example, 5 strokes and offset -2 give from 3, which clears indices 3 and 4.
                int from = strokes.getStrokes().size() + offset;
                strokes.getStrokes().subList(from, strokes.getStrokes().size()).clear();
            }
        }
        offset = 0;
    }

    public void saveToPrefs() {
        WordBean w = visibleStrokes();
        String example = w.toJson();
        // Only the visible strokes are saved, as JSON under the PATH_DATA key.
        PreferenceHelper.putPreference(App.getContext(), "PATH_DATA", example);
        w.clear();
    }

    public void centerStrokes(WordBean movedIn, int newWidth, int newHeight) {
        // The stroke list is replaced with a new WordBean built from movedIn, and offset is left
        // as it was.
        this.strokes = new WordBean(movedIn);
        // translate
        for (PointGroup s : strokes.getStrokes()) {
            for (EventPoint e : s.getPoints()) {
                // dx and dy center movedIn's bounds within the new size. For example, bounds 100
                // wide in a width of 300 shift every x by 100.
                float dx = (newWidth - movedIn.getBounds().getWidth()) / 2.0f;
                float dy = (newHeight - movedIn.getBounds().getHeight()) / 2.0f;
                e.setX(e.getX() + dx);
                e.setY(e.getY() + dy);
            }
        }
    }


    public void exportTo(final KOpenGLView renderView, ArtworkCallback baseline) {
        // Plays the visible strokes once, one step every 40 ms, into renderView. A replay still
        // running is stopped first, so two never feed the same view.
        if (exporter != null) {
            exporter.cancel();
        }
        exporter = new RenderLoop2().setEngine(visibleStrokes())
                .setListener(baseline)
                .setRepeat(false)
                .setIntervalMs(40)
                .setSource(listener)
                .setView(renderView);
        exporter.start();
    }

    public EventPoint findStrokeAt(int begin, int end) {
        // acc counts points across all visible strokes in order. Each point whose index is in the
        // range from begin up to but not including end goes to onPoint, and the last of them is
        // returned, or null if none fall in the range. For example, strokes of 3 and 2 points with
        // begin 2 and end 4 send points 2 and 3 and return point 3.
        int acc = 0;
        EventPoint intermediate = null;
        for (PointGroup ss : visibleStrokes().getStrokes()) {
            for (EventPoint ee : ss.getPoints()) {
                if (acc >= begin && acc < end) {
                    getListener().onPoint(ee);
                    intermediate = ee;
                } else if (acc >= end) {
                    return intermediate;
                }

                acc++;
            }
        }
        return intermediate;
    }

    public void eraseAll() {
        // Sends every visible point to onPoint in drawing order, hidden strokes excluded.
        for (PointGroup ss : visibleStrokes().getStrokes()) {
            for (EventPoint ee : ss.getPoints()) {
                getListener().onPoint(ee);
            }
        }
    }

    public StrokeListener getListener() {
        return listener;
    }

    public void setListener(StrokeListener listener) {
        this.listener = listener;
    }
}
