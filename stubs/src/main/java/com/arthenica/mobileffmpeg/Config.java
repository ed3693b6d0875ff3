// Plain stand-in: mobile-ffmpeg is a native library that is not served to this build. No command
// is ever run; every call reports failure.
package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg's native entry point.
 */
public class Config {
    /** FFmpeg's exit code for a command that did not succeed. */
    public static final int RETURN_CODE_FAILURE = 1;

    /**
     * Would run ffmpeg with the arguments under the execution id; the stand-in runs nothing and
     * answers failure.
     */
    static int b(long executionId, String[] arguments) {
        return RETURN_CODE_FAILURE;
    }
}
