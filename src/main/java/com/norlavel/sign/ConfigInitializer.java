package com.norlavel.sign;

import android.content.Context;

/**
 * Setup hook run with a context and a gift code item.
 */
public interface ConfigInitializer {

    void init(Context context, GiftCodeItem item);
}
