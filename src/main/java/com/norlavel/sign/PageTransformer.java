package com.norlavel.sign;

import android.view.View;

/**
 * Callback that receives a page view and its float position.
 */
public interface PageTransformer {
    void transformPage(View page, float position);
}
