/*
 * Downloads files over HTTP on three worker threads and keeps each task's state, progress and size
 * in a concurrent map keyed by an id from the URL and path. startTask either marks an existing
 * file as done or queues a worker that retries download(). download() writes to a temporary file
 * and renames it into place. The query methods and cancelTasks read the same map while workers
 * write the volatile fields.
 */
package com.norlavel.sign;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs file downloads on a small thread pool and keeps each task's state and byte counts. A task
 * is identified by the hash of its URL and target path.
 */
class DownloadTaskManager {
    /**
     * Positive states are active (pending, downloading) and negative ones are end states
     * (completed, paused, error); STATE_INVALID is only returned for an unknown id.
     */
    static final byte STATE_INVALID = 0;
    static final byte STATE_PENDING = 1;
    static final byte STATE_PROGRESS = 3;
    static final byte STATE_COMPLETED = -3;
    static final byte STATE_PAUSED = -2;
    static final byte STATE_ERROR = -1;

    /**
     * At most three downloads run at once; later tasks wait in the executor's queue and stay
     * STATE_PENDING meanwhile.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Map<Integer, Task> tasks = new ConcurrentHashMap<>();

    /** One download and its progress. */
    private static class Task {
        volatile byte state = STATE_PENDING;
        volatile long progress;
        volatile long size;
        Future<?> future;
    }

    static int taskId(String url, String path) {
        return (url + "|" + path).hashCode();
    }

    void startTask(String url, String path, boolean pathAsDirectory, int progressTimes, int progressMinInterval,
                   int retryTimes, boolean forceReDownload, TaskHeader header) {
        final File target = pathAsDirectory ? new File(path, fileName(url)) : new File(path);
        int id = taskId(url, path);
        Task running = tasks.get(id);
        // A task already pending or downloading under this id is kept, so repeated calls never
        // queue a second worker for it.
        if (running != null && (running.state == STATE_PENDING || running.state == STATE_PROGRESS)) {
            return;
        }
        // Unless forced, a nonempty target file is recorded as completed, with size and progress
        // equal to its length, and no request is made.
        if (!forceReDownload && target.isFile() && target.length() > 0) {
            Task done = new Task();
            done.state = STATE_COMPLETED;
            done.size = done.progress = target.length();
            tasks.put(id, done);
            return;
        }
        final Task task = new Task();
        tasks.put(id, task);
        task.future = executor.submit(() -> {
            // retryTimes counts extra attempts: 2 allows three tries, and a negative value still
            // allows one.
            for (int attempt = 0; attempt <= Math.max(0, retryTimes); attempt++) {
                if (download(url, target, header, task)) {
                    task.state = STATE_COMPLETED;
                    return;
                }
                // An interrupt from cancelTasks stops the retries instead of being treated as one
                // more failure.
                if (Thread.currentThread().isInterrupted()) {
                    task.state = STATE_PAUSED;
                    return;
                }
            }
            task.state = STATE_ERROR;
        });
    }

    private static boolean download(String url, File target, TaskHeader header, Task task) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (header != null) {
                for (Map.Entry<String, String> entry : header.headers.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // Any status outside 200 to 299 fails this attempt; for example, 404 / 100 is 4.
            if (connection.getResponseCode() / 100 != 2) {
                return false;
            }
            task.state = STATE_PROGRESS;
            // getContentLength gives -1 when the server sends no length, so size can be -1 while
            // progress still grows.
            task.size = connection.getContentLength();
            task.progress = 0;
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // Bytes go to a ".temp" sibling and reach the target name only through the final
            // rename, so the existing-file check in startTask never sees a partial file.
            File temp = new File(target.getPath() + ".temp");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        return false;
                    }
                    out.write(buffer, 0, read);
                    task.progress += read;
                }
            }
            // A failed rename counts as a failed attempt and may be retried.
            return temp.renameTo(target);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Whether the file of a finished download for url is at path. */
    boolean checkFile(String url, String path) {
        Task task = tasks.get(taskId(url, path));
        return task != null && task.state == STATE_COMPLETED && new File(path).exists();
    }

    void cancelTasks() {
        for (Task task : tasks.values()) {
            // cancel(true) interrupts the worker, and download() checks for that interrupt between
            // buffers.
            if (task.future != null && (task.state == STATE_PENDING || task.state == STATE_PROGRESS)) {
                task.future.cancel(true);
                task.state = STATE_PAUSED;
            }
        }
    }

    byte getTaskState(int id) {
        Task task = tasks.get(id);
        return task == null ? STATE_INVALID : task.state;
    }

    long getTaskProgress(int id) {
        Task task = tasks.get(id);
        return task == null ? 0 : task.progress;
    }

    long getTaskSize(int id) {
        Task task = tasks.get(id);
        return task == null ? 0 : task.size;
    }

    boolean isTaskRunning(int id) {
        byte state = getTaskState(id);
        return state == STATE_PENDING || state == STATE_PROGRESS;
    }

    boolean isTaskCompleted(int id) {
        return getTaskState(id) == STATE_COMPLETED;
    }

    /** Whether any task is still pending or downloading. */
    boolean isDownloading() {
        for (Task task : tasks.values()) {
            if (task.state == STATE_PENDING || task.state == STATE_PROGRESS) {
                return true;
            }
        }
        return false;
    }

    /** File name part of a URL path, used when the target is a directory. */
    private static String fileName(String url) {
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
