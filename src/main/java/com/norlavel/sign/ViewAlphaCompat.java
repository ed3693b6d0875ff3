/*
 * Reads and writes a view's transition alpha, falling back to plain alpha once the platform throws
 * NoSuchMethodError for those methods. The save and clear hooks do nothing.
 */
package com.norlavel.sign;

import android.annotation.SuppressLint;
import android.view.View;

class ViewAlphaCompat extends ViewAlphaBase {
    private static boolean transitionAlphaSupported = true;

    @Override
    @SuppressLint({"NewApi"})
    public float readAlpha( View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // The flag is static, so after one failure every instance uses getAlpha and
                // setAlpha for the rest of the process and the error is not hit again.
                transitionAlphaSupported = false;
            }
        }

        return view.getAlpha();
    }

    @Override
    @SuppressLint({"NewApi"})
    public void writeAlpha( View view,  float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }

        view.setAlpha(alpha);
    }

    @Override
    public void saveAlphaState( View view) {
    }

    @Override
    public void clearAlphaState( View view) {
    }
}
