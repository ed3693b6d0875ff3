/*
 * A callback interface whose single method is handed a RefreshLayout instance.
 */
package com.norlavel.sign;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ResultListener {
    void onResult(RefreshLayout gift);
}
