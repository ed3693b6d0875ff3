/*
 * Callback that receives a computed shape appearance model as its result.
 */
package com.norlavel.sign;

public interface ResultCallback5 {
    void onResult(com.google.android.material.shape.ShapeAppearanceModel result);
}
