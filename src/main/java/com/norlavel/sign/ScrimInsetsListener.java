/*
 * Keeps a ScrimInsetsLayout in step with each window-insets pass. The owner's rectangle is filled
 * before onInsetsChanged runs, so the owner already sees the new values. After the draw flag is
 * set, a redraw is posted, so the scrim is painted with the new edges.
 */
package com.norlavel.sign;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * Records the system window insets on a ScrimInsetsLayout, draws only when there are insets and a
 * foreground, and consumes the system window insets.
 */
class ScrimInsetsListener implements OnApplyWindowInsetsListener {
    final ScrimInsetsLayout owner;

    ScrimInsetsListener(ScrimInsetsLayout owner) {
        this.owner = owner;
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View v, androidx.core.view.WindowInsetsCompat insets) {
        // The rectangle is made on the first pass and then reused in place on later passes.
        if (owner.insets == null) {
            owner.insets = new Rect();
        }
        owner.insets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        android.view.WindowInsets platformInsets = insets.toWindowInsets();
        // Without a platform WindowInsets object, the owner is told null instead of a wrapped
        // copy.
        owner.onInsetsChanged(platformInsets != null ? WindowInsetsCompat.fromWindowInsets(platformInsets) : null);
        // Drawing stays switched off unless there is both an inset to cover and a foreground to
        // cover it with; a missing foreground alone is enough to skip onDraw.
        owner.setWillNotDraw(!insets.hasSystemWindowInsets() || owner.insetForeground == null);
        ViewCompat.postInvalidateOnAnimation(owner);
        // The consumed copy is returned, so the system window insets are not passed on again for
        // this pass.
        return insets.consumeSystemWindowInsets();
    }
}
