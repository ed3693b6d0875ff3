/*
 * Builds a header with a 24 dp square ProgressBar that is always visible, centred in a component
 * at least 48 dp tall. Unlike the footer, it keeps no reference to the bar and overrides no state
 * callbacks.
 */
package com.norlavel.sign;

import android.content.Context;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's default pull-to-refresh header for SmartRefreshLayout lists: a small centred spinner.
 */
public class SpinnerRefreshHeader extends SimpleComponent implements RefreshHeader {
    public SpinnerRefreshHeader(Context context) {
        super(context, null, 0);
        int size = DensityUtil.dp2px(context, 24f);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT);
        setMinimumHeight(DensityUtil.dp2px(context, 48f));
        addView(new ProgressBar(context), params);
    }
}
