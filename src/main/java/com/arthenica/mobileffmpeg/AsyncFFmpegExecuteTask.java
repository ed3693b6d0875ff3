package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

import com.norlavel.sign.FFmpegCallback;

/**
 * Runs one argument list through Config.ffmpegExecute on a background thread and hands the integer
 * result, with its task id, to the callback on the main thread.
 */
public class AsyncFFmpegExecuteTask extends AsyncTask<Void, Integer, Integer> {
    private final Long executionId;

    private final String[] arguments;

    private final FFmpegCallback callback;

    public AsyncFFmpegExecuteTask(long taskId, String command, FFmpegCallback callback) {
        // The command line is split by FFmpeg.parseArguments, so quoting in the string decides
        // argument boundaries.
        this(taskId, FFmpeg.parseArguments(command), callback);
    }


    public AsyncFFmpegExecuteTask(long taskId, String[] arguments, FFmpegCallback callback) {
        this.executionId = taskId;
        this.arguments = arguments;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... nothing) {
        // The result is passed on unchanged; this class gives it no meaning of its own.
        return Config.ffmpegExecute(executionId, arguments);
    }

    @Override
    protected void onPostExecute(Integer result) {
        // A null callback is allowed; the task then runs with no notification.
        if (callback != null) {
            callback.onResult(executionId, result);
        }
    }

}
