/*
 * Mirrors the bind, start and destroy lifecycle callbacks of an Android service.
 */
package com.norlavel.sign;

import android.content.Intent;
import android.os.IBinder;

interface ServiceCallbacks {
    IBinder onBind(Intent intent);
    void onStartCommand(Intent intent, int flags, int startId);
    void onDestroy();
}
