/*
 * Callback that receives a RefreshLayout together with its previous and new RefreshState.
 */
package com.norlavel.sign;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface ChangeListener {
    void onChanged(RefreshLayout item, RefreshState oldState, RefreshState newState);
}
