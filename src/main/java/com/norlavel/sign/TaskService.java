/*
 * Picks its behaviour once in onCreate from ServiceSettings, choosing a foreground or background
 * implementation that holds only a weak reference to this service. It then forwards onBind,
 * onStartCommand and onDestroy to that implementation.
 */
package com.norlavel.sign;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.lang.ref.WeakReference;

@SuppressLint({"Registered"})
public class TaskService extends Service
{
    private ServiceCallbacks callbacks;

    @Override
    public void onCreate()
    {
        super.onCreate();

        if (ServiceSettings.getInstance().useForegroundService)
        {
            callbacks = new ForegroundTaskService(new WeakReference<>(this));
        }
        else
        {
            callbacks = new BackgroundTaskService(new WeakReference<>(this));
        }
    }

    @Override
    public void onDestroy()
    {
        callbacks.onDestroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return callbacks.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        callbacks.onStartCommand(intent, flags, startId);
        // Returns 1 regardless of what the callbacks did with the command.
        return 1;
    }
}
