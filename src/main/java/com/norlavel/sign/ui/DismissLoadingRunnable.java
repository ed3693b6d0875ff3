/*
 * Runnable that only closes the current dialog through DialogUtils.dismissDialog when it runs.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.DialogUtils;

class DismissLoadingRunnable implements Runnable
{
    final LoginCallback2 owner;

    DismissLoadingRunnable(LoginCallback2 owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        DialogUtils.dismissDialog();
    }
}
