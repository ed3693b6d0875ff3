package com.norlavel.sign;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;

/**
 * Runs ffmpeg command lines in the background and reports the outcome on the main thread.
 */
public class FfmpegExecutor {
    public static FfmpegExecutor getInstance() {
        return FfmpegExecutorHolder.executor;
    }

    /**
     * Starts command (arguments separated by spaces, quotes keep an argument together). A return
     * code of 0 is a success; anything else is a failure.
     */
    public void execute(String command, VideoEncodeCallback callback) {
        callback.onStart();
        FFmpeg.executeAsync(command, (executionId, returnCode) -> {
            if (returnCode == Config.RETURN_CODE_SUCCESS) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        });
    }
}
