/*
 * Runs on the UI thread for FirstLaunchCallback and calls FirstActivity's login check with true.
 */
package com.norlavel.sign.ui;

class RefreshRunnable implements Runnable
{
    final FirstLaunchCallback owner;

    RefreshRunnable(FirstLaunchCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        this.owner.activity.onLoginCheck(true);
    }
}
