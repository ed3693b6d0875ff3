/*
 * Runs the logic of a foreground download service. It holds the service through a weak reference,
 * and every task query and command goes to its own DownloadTaskManager. Each start command
 * announces this object as connected to ServiceConnectionNotifier, and destroy announces the
 * disconnect. The foreground calls are skipped once the service object has been collected.
 */
package com.norlavel.sign;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import java.lang.ref.WeakReference;

public class ForegroundTaskService extends DownloadServiceStub implements ServiceCallbacks {
    private final DownloadTaskManager taskManager;
    /**
     * Held weakly so this object does not keep the service alive; each use checks the reference
     * and its target for null first.
     */
    private final WeakReference<android.app.Service> serviceRef;

    ForegroundTaskService(WeakReference<android.app.Service> weakReference) {
        this.serviceRef = weakReference;
        this.taskManager = new DownloadTaskManager();
    }

    /**
     * Calls stopForeground(z): the service leaves the foreground state, and its notification is
     * also removed when z is true.
     */
    @Override
    public void setForegroundMode(boolean z) {
        if (this.serviceRef != null && this.serviceRef.get() != null) {
            (this.serviceRef.get()).stopForeground(z);
        }
    }

    /**
     * Puts the service in the foreground with the given notification id and notification.
     */
    @Override
    public void startForegroundNotification(int i, Notification notification) {
        if (this.serviceRef != null && this.serviceRef.get() != null) {
            (this.serviceRef.get()).startForeground(i, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to the service through this object.
        return null;
    }

    @Override
    public void onDestroy() {
        ServiceConnectionNotifier.getInstance().onDisconnected();
    }

    @Override
    public void registerListener(DownloadCallback callback) {
    }

    @Override
    public byte getTaskState(int i) {
        return this.taskManager.getTaskState(i);
    }

    @Override
    public boolean isDownloading() {
        return this.taskManager.isDownloading();
    }

    @Override
    public boolean isTaskRunning(int i) {
        return this.taskManager.isTaskRunning(i);
    }

    @Override
    public long getTaskProgress(int i) {
        return this.taskManager.getTaskProgress(i);
    }

    @Override
    public long getTaskSize(int i) {
        return this.taskManager.getTaskSize(i);
    }

    @Override
    public void cancelTasks() {
        this.taskManager.cancelTasks();
    }

    @Override
    public void unregisterListener(DownloadCallback callback) {
    }

    /**
     * All eight arguments go to the task manager unchanged.
     */
    @Override
    public void startTask(String str, String str2, boolean z, int i, int i2, int i3, boolean z2, TaskHeader header) {
        this.taskManager.startTask(str, str2, z, i, i2, i3, z2, header);
    }

    @Override
    public boolean checkFile(String str, String str2) {
        return this.taskManager.checkFile(str, str2);
    }

    /**
     * Runs on every start command, so repeated starts call onConnected again with the same object.
     */
    @Override
    public void onStartCommand(Intent intent, int i, int i2) {
        ServiceConnectionNotifier.getInstance().onConnected(this);
    }

    @Override
    public boolean isTaskCompleted(int i) {
        return this.taskManager.isTaskCompleted(i);
    }
}
