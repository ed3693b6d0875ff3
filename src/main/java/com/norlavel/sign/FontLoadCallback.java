/*
 * Font-load callback that sets needsUpdate on its FontOwner and resets the owner's StatefulView,
 * if the reference still yields one. This happens on a failed request and on a font delivered
 * asynchronously.
 */
package com.norlavel.sign;

import android.graphics.Typeface;

class FontLoadCallback extends FontCallback2 {
    final FontOwner owner;

    @Override
    public void onFontRequestFailed(int reason) {
        this.owner.needsUpdate = true;
        StatefulView sv = (StatefulView) this.owner.viewReference.get();
        if (sv != null) {
            sv.reset();
        }
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean synchronous) {
        // A synchronous delivery changes nothing here.
        if (!synchronous) {
            this.owner.needsUpdate = true;
            StatefulView sv = (StatefulView) this.owner.viewReference.get();
            if (sv != null) {
                sv.reset();
            }
        }
    }

    FontLoadCallback(FontOwner owner) {
        this.owner = owner;
    }
}
