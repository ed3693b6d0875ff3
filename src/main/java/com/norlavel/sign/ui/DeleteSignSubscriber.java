/*
 * Handles the reply to deleting one order: the dialog closes either way, a failure shows a network
 * error message, and success removes the row at the captured position.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ErrorLogger;

import rx.Subscriber;

class DeleteSignSubscriber extends Subscriber<ApiResponse>
{
    final SignOrderListActivity activity;

    final int position;

    DeleteSignSubscriber(SignOrderListActivity activity, int position)
    {
        this.activity = activity;
        this.position = position;
    }

    @Override public void onCompleted()
    {

    }

    @Override public void onError(Throwable e)
    {
        DialogUtils.dismissDialog();
        ErrorLogger.showMessage(activity, "网络错误");
    }

    @Override public void onNext(ApiResponse apiResponse)
    {
        DialogUtils.dismissDialog();
        if (ApiResponse.isSuccess(activity, apiResponse))
        {
            ErrorLogger.showMessage(activity, "删除成功");
            activity.orders.remove(position);
            activity.adapter.notifyItemRemoved(position);
            // Rows after the removed one shift up, so everything from position to the end is
            // rebound, e.g. 10 orders with position 3 deleted leaves 9 and rebinds 6 rows starting
            // at 3.
            activity.adapter.notifyItemRangeChanged(position, activity.orders.size() - position);
        }
    }
}
