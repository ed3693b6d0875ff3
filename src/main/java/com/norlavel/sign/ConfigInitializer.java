/*
 * Declares one callback that receives a Context and a RefreshLayout in order to configure that
 * layout.
 */
package com.norlavel.sign;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

public interface ConfigInitializer {

    void init(Context context, RefreshLayout item);
}
