/*
 * Declares, as an abstract Binder, the operations a bound client calls on the download service:
 * adding and removing callbacks, checking, starting or cancelling downloads, querying one task by
 * integer id, and controlling the foreground notification. Subclasses supply every body.
 */
package com.norlavel.sign;

import android.app.Notification;
import android.os.Binder;

/**
 * The download service's interface as a Binder: task control and state queries, and the
 * service's foreground notification.
 */
public abstract class DownloadServiceStub extends Binder {
    public abstract void registerListener(DownloadCallback callback);

    public abstract void unregisterListener(DownloadCallback callback);

    public abstract boolean checkFile(String url, String path);

    public abstract void startTask(String url, String path, boolean pathAsDirectory, int progressTimes,
                                   int progressMinInterval, int retryTimes, boolean forceReDownload, TaskHeader header);

    public abstract void cancelTasks();

    /**
     * Ids and byte states have the same shapes as in DownloadTaskManager, which derives an id from
     * the URL and path.
     */
    public abstract byte getTaskState(int id);

    public abstract long getTaskProgress(int id);

    public abstract long getTaskSize(int id);

    public abstract boolean isDownloading();

    public abstract boolean isTaskRunning(int id);

    public abstract boolean isTaskCompleted(int id);

    public abstract void startForegroundNotification(int id, Notification notification);

    public abstract void setForegroundMode(boolean removeNotification);
}
