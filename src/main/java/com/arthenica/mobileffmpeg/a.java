package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

import com.norlavel.sign.FFmpegCallback;

/**
 * Runs one argument list through Config.b on a background thread and hands the integer result,
 * with its task id, to the callback on the main thread.
 */
public class a extends AsyncTask<Void, Integer, Integer> {
    private final Long c_3;

    private final String[] a;

    private final FFmpegCallback b;

    public a(long taskId, String command, FFmpegCallback callback) {
        // The command line is split by c.c, so quoting in the string decides argument boundaries.
        this(taskId, c.c(command), callback);
    }


    public a(long taskId, String[] arguments, FFmpegCallback callback) {
        c_3 = taskId;
        a = arguments;
        b = callback;
    }

    @Override
    protected Integer doInBackground(Void... nothing) {
        // The result is passed on unchanged; this class gives it no meaning of its own.
        return Config.b(c_3, a);
    }

    @Override
    protected void onPostExecute(Integer result) {
        // A null callback is allowed; the task then runs with no notification.
        if (b != null) {
            b.onResult(c_3, result);
        }
    }

}
