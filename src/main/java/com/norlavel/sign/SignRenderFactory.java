package com.norlavel.sign;

import android.content.Context;

/**
 * Builds a renderer for one gift code item in the given context.
 */
public interface SignRenderFactory {
    SignRenderer create(Context context, GiftCodeItem model);
}
