/*
 * Holds a BoundsOwner and a Rect as final fields for a BoundsCallback subclass.
 */
package com.norlavel.sign;

import android.graphics.Rect;

class BoundsHolder extends BoundsCallback {
    final BoundsOwner outer;
    final Rect bounds;

    BoundsHolder(BoundsOwner outer,
                 Rect bounds) {
        this.outer = outer;
        this.bounds = bounds;
    }
}
