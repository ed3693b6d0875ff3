/*
 * Receives the background series list from an RxJava stream. On a successful response it installs
 * a pager adapter over the list and binds the tab strip to that pager. Stream errors are only
 * logged.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.BgSeries;
import com.norlavel.sign.BgSeriesAdapter;
import com.norlavel.sign.LogUtils;

import java.util.List;

class BgSetObserver extends rx.Subscriber<ApiResponse<List<BgSeries>>> {

    final BgSetActivity activity;

    BgSetObserver(BgSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.logException(e);
    }

    @Override
    public void onNext(ApiResponse<List<BgSeries>> response) {
        if (ApiResponse.isSuccess(activity, response)) {
            // The pager gets its adapter before setupWithViewPager so the tabs are built from the
            // new pages.
            BgSeriesAdapter serieList = new BgSeriesAdapter(response.getData(), activity.getSupportFragmentManager());
            activity.viewPager.setAdapter(serieList);
            activity.tabLayout.setupWithViewPager(activity.viewPager);
        }
    }
}
