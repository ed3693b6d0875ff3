/*
 * Turns each changed region reported by the bitmap renderer into a redraw of that rectangle, grown
 * by the view's margin on every side, but only in draw mode.
 */
package android.support.engine;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.norlavel.sign.RegionListener;

class DrawInvalidator implements RegionListener {
    final SignView view;

    DrawInvalidator(SignView view) {
        this.view = view;
    }

    @Override
    public void onRegionChanged(Bitmap bitmap, Rect rect) {
        if (view.drawMode) {
            // postInvalidate can be called from any thread, not just the UI thread.
            view.postInvalidate(rect.left - view.margin, rect.top - view.margin, rect.right + view.margin, rect.bottom + view.margin);
        }
    }
}
