/*
 * Runnable that closes the current dialog through DialogUtils.dismissDialog whenever it runs.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.DialogUtils;

class HideProgressRunnable implements Runnable
{
    final LoginCallback2 owner;

    HideProgressRunnable(LoginCallback2 owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        DialogUtils.dismissDialog();
    }
}
