/*
 * Loads one page of signature orders into the order list. Page 0 is a refresh that replaces the
 * list, and any other page is appended. Every outcome first closes the dialog, clears the loading
 * flag and stops the matching spinner. A success that leaves the list empty shows the empty hint.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.MetadataRequest;

import java.util.List;

import rx.Subscriber;

class SignListSubscriber extends Subscriber<ApiResponse<List<MetadataRequest>>>
{
    final SignOrderListActivity activity;

    final int page;

    SignListSubscriber(SignOrderListActivity activity, int page)
    {
        this.activity = activity;
        this.page = page;
    }

    @Override public void onCompleted()
    {

    }

    /**
     * Shared by onError and onNext, so both paths leave the screen ready for another request.
     */
    private void finishLoading()
    {
        DialogUtils.dismissDialog();
        activity.loading = false;
        if (page == 0)
        {
            //刷新是第0页
            activity.refreshLayout.finishRefresh();
        }
        else
        {
            activity.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onError(Throwable e)
    {
        finishLoading();
        ErrorLogger.showMessage(activity, "网络错误");
    }

    @Override
    public void onNext(ApiResponse<List<MetadataRequest>> listApiResponse)
    {
        // The dialog closes and the loading flag and spinners reset before the success check.
        finishLoading();
        if (ApiResponse.isSuccess(activity, listApiResponse))
        {
            if (listApiResponse.getData() != null)
            {
                if (page == 0)
                {
                    activity.orders.clear();
                    // The clear is announced before the insert, so the adapter's count matches the
                    // list when the range insert follows.
                    activity.adapter.notifyDataSetChanged();
                }
                // New rows are inserted at the old size, e.g. 20 existing plus 10 new notifies
                // 10 rows from position 20.
                int previesSize = activity.orders.size();
                activity.orders.addAll(listApiResponse.getData());
                // This check keeps an empty page from sending a zero-length insert notice.
                if (activity.orders.size() > previesSize)
                {
                    activity.adapter.notifyItemRangeInserted(previesSize, activity.orders.size() - previesSize);
                }
            }
            if (activity.orders == null || activity.orders.size() == 0)
            {
                activity.showEmptyHint();
            }
        }
    }
}
