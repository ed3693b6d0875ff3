// Plain stand-in: mobile-ffmpeg is a native library that is not served to this build. No encoding
// is done; a command answers as ffmpeg would on its files: 0 when every input exists and the
// output could be written (the inputs' bytes are written into it), else 1.
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for mobile-ffmpeg's native entry point.
 */
public class Config {
    /** FFmpeg's exit code for a command that succeeded. */
    public static final int RETURN_CODE_SUCCESS = 0;
    /** FFmpeg's exit code for a command that did not succeed. */
    public static final int RETURN_CODE_FAILURE = 1;

    /**
     * Runs the arguments under the execution id: checks each "-i" input (an image2 pattern such as
     * img_%03d.jpg names the numbered files from the first of 0 to 4 that exists) and writes the
     * last argument, the output, unless it exists without "-y".
     */
    static int ffmpegExecute(long executionId, String[] arguments) {
        List<File> inputs = new ArrayList<>();
        boolean overwrite = false;
        int last = arguments.length - 1;
        for (int i = 0; i < last; i++) {
            if ("-y".equals(arguments[i])) {
                overwrite = true;
            } else if ("-i".equals(arguments[i])) {
                List<File> files = inputFiles(arguments[++i]);
                if (files.isEmpty() || i == last) {
                    return RETURN_CODE_FAILURE;
                }
                inputs.addAll(files);
            }
        }
        if (inputs.isEmpty() || arguments[last].startsWith("-")) {
            return RETURN_CODE_FAILURE;
        }
        File output = new File(arguments[last]);
        if (output.exists() && !overwrite) {
            return RETURN_CODE_FAILURE;
        }
        byte[] buffer = new byte[8192];
        try (OutputStream out = new FileOutputStream(output)) {
            for (File input : inputs) {
                try (InputStream in = new FileInputStream(input)) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            return RETURN_CODE_FAILURE;
        }
        return RETURN_CODE_SUCCESS;
    }

    /** The existing files one input argument names; empty when there are none. */
    private static List<File> inputFiles(String input) {
        List<File> files = new ArrayList<>();
        if (!input.contains("%")) {
            if (new File(input).isFile()) {
                files.add(new File(input));
            }
            return files;
        }
        int n = 0;
        while (n <= 4 && !new File(String.format(input, n)).isFile()) {
            n++;
        }
        for (; new File(String.format(input, n)).isFile(); n++) {
            files.add(new File(String.format(input, n)));
        }
        return files;
    }
}
