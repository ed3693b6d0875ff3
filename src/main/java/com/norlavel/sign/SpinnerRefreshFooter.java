/*
 * Builds a footer holding one 24 dp square ProgressBar, centred in a component at least 48 dp
 * tall. setNoMoreData removes the spinner from layout with GONE once the list is exhausted and
 * shows it again otherwise.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's default load-more footer for SmartRefreshLayout lists: a small centred spinner,
 * hidden once there is no more data.
 */
public class SpinnerRefreshFooter extends SimpleComponent implements RefreshFooter {
    private final ProgressBar progressBar;

    public SpinnerRefreshFooter(Context context) {
        super(context, null, 0);
        progressBar = new ProgressBar(context);
        int size = DensityUtil.dp2px(context, 24f);
        LayoutParams params = new LayoutParams(size, size);
        // SimpleComponent is a RelativeLayout, so these LayoutParams take the CENTER_IN_PARENT
        // rule.
        params.addRule(CENTER_IN_PARENT);
        setGravity(Gravity.CENTER);
        setMinimumHeight(DensityUtil.dp2px(context, 48f));
        addView(progressBar, params);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        progressBar.setVisibility(noMoreData ? GONE : VISIBLE);
        // Returning true tells SmartRefreshLayout that the footer has handled the no-more-data
        // state.
        return true;
    }
}
