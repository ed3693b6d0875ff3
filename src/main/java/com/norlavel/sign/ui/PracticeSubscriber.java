/*
 * Handles the reply to a practice request. On error the throwable is logged, and ExportFailureTask
 * shows a toast and closes the dialog on the UI thread. A successful reply closes the dialog and
 * opens the editor with the drawn signature, scaled to 0.8 and watermarked, if there is one. It
 * then shows an ad.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.AdManager;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.LogUtil;
import com.norlavel.sign.SignData;
import com.norlavel.sign.UserInfo;

import rx.Subscriber;

class PracticeSubscriber extends Subscriber<ApiResponse>
{
    final PracticeActivity activity;

    /**
     * Passed to the editor as it is, and to the ad call negated.
     */
    final boolean showAfter;

    final UserInfo signData;

    PracticeSubscriber(PracticeActivity activity, boolean showAfter, UserInfo signData)
    {
        this.activity = activity;
        this.showAfter = showAfter;
        this.signData = signData;
    }

    @Override
    public void onCompleted()
    {

    }

    @Override
    public void onError(Throwable e)
    {
        LogUtil.logThrowable(e);
        activity.runOnUiThread(new ExportFailureTask(this));
    }

    @Override
    public void onNext(ApiResponse apiResponse)
    {
        DialogUtils.dismissDialog();
        if (ApiResponse.isSuccess(activity, apiResponse))
        {
            if (activity.signView.getSignData() != null)
            {
                activity.signView.getSignData().setScale(0.8f);
                SignData signData = activity.signView.getSignData();
                signData.setWatermark(true);
                EditActivity.startWithAnimSignWatermark(activity, signData, showAfter);
            }
            // Here signData is the UserInfo field, because the SignData local ended with the if
            // block. The label is built from name and id, e.g. name abc and id 42 give abc[42],
            // and the ad is shown even when no signature was drawn.
            AdManager.getInstance().showAd(activity, String.format("%s[%s]", signData.getName(), "" + signData.getId()),
                    !showAfter);
        }
    }
}
