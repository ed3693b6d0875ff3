/*
 * Consumes one page of coin records for CoinLogActivity. Both outcomes clear the activity's
 * loading flag and end the load-more spinner. A successful reply appends its records to the
 * existing list, while an error closes the dialog through HideLoadingRunnable posted to the UI
 * thread.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.CoinRecord;
import com.norlavel.sign.DialogUtils;

import java.util.List;

import rx.Subscriber;

class CoinLogSubscriber extends Subscriber<ApiResponse<List<CoinRecord>>>
{
    final CoinLogActivity activity;

    CoinLogSubscriber(CoinLogActivity activity)
    {
        this.activity = activity;
    }

    @Override public void onCompleted()
    {

    }

    @Override public void onError(Throwable e)
    {
        activity.loading = false;
        activity.refreshLayout.finishLoadMore();
        activity.runOnUiThread(new HideLoadingRunnable(this));
    }

    @Override public void onNext(ApiResponse<List<CoinRecord>> listApiResponse)
    {
        DialogUtils.dismissDialog();
        activity.loading = false;
        activity.refreshLayout.finishLoadMore();
        if (ApiResponse.isSuccess(activity, listApiResponse))
        {
            activity.records.addAll(listApiResponse.getData());
            activity.adapter.notifyDataSetChanged();
        }
    }
}
