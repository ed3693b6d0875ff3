/*
 * Closes the current dialog through DialogUtils. CoinLogSubscriber posts it to the UI thread when
 * a page load fails.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.DialogUtils;

class HideLoadingRunnable implements Runnable
{
    final CoinLogSubscriber owner;

    HideLoadingRunnable(CoinLogSubscriber owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        DialogUtils.dismissDialog();
    }
}
