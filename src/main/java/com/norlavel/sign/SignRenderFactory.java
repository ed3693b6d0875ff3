/*
 * Single-method interface that builds a RefreshHeader from a Context and a RefreshLayout, so it
 * can be supplied as a lambda.
 */
package com.norlavel.sign;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

public interface SignRenderFactory {
    RefreshHeader create(Context context, RefreshLayout model);
}
