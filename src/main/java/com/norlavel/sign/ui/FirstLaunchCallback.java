/*
 * Task whose execute switches to FirstActivity's UI thread, where RefreshRunnable runs the login
 * check with true.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.Task;

class FirstLaunchCallback implements Task
{
    final FirstActivity activity;

    FirstLaunchCallback(FirstActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void execute()
    {
        activity.runOnUiThread(new RefreshRunnable(this));
    }
}
