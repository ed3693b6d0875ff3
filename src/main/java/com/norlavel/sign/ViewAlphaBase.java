package com.norlavel.sign;

import android.view.View;

/**
 * Reads and writes a view's transition alpha, and saves or clears its own alpha around a
 * transition.
 */
abstract class ViewAlphaBase {
    public abstract float readAlpha(View view);

    public abstract void writeAlpha(View view, float alpha);

    public abstract void saveAlphaState(View view);

    public abstract void clearAlphaState(View view);
}
