package com.norlavel.sign;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.lang.ref.WeakReference;

/**
 * Handler of a TaskService that is not a foreground service: the same tasks, and clients bind to
 * it to control them.
 */
class BackgroundTaskService extends ForegroundTaskService {
    BackgroundTaskService(WeakReference<Service> serviceRef) {
        super(serviceRef);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this;
    }
}
