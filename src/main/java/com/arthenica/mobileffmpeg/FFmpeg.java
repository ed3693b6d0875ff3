/*
 * Converts between a command line and an argument array and starts asynchronous runs of a command.
 * parseArguments splits on spaces outside quotes, argumentsToString joins with spaces, and
 * executeAsync passes the raw command and callback to an AsyncFFmpegExecuteTask on the shared
 * AsyncTask pool. It returns an id from one process-wide counter at once, before the task has run.
 */
package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

import com.norlavel.sign.FFmpegCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    /**
     * Shared by all calls; incrementAndGet makes the first run id 3001, and ids stay distinct even
     * when several threads start runs together.
     */
    private static final AtomicLong executionIdCounter = new AtomicLong(3000);

    /**
     * Joins with single spaces, e.g. {"-i", "in.mp4"} gives "-i in.mp4"; null gives the text
     * "null" and an empty array gives an empty string, and nothing is re-quoted.
     */
    static String argumentsToString(String[] arguments) {
        if (arguments == null) {
            return "null";
        } else {
            StringBuilder argumentString = new StringBuilder();

            for (int i = 0; i < arguments.length; ++i) {
                if (i > 0) {
                    argumentString.append(" ");
                }

                argumentString.append(arguments[i]);
            }

            return argumentString.toString();
        }
    }

    public static long executeAsync(String command, FFmpegCallback callback) {
        final long taskId = executionIdCounter.incrementAndGet();
        final AsyncFFmpegExecuteTask ffmpegTask = new AsyncFFmpegExecuteTask(taskId, command, callback);
        ffmpegTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return taskId;
    }

    // Splits a command line into arguments, keeping quoted parts together.
    static String[] parseArguments(String command) {
        List<String> argumentList = new ArrayList<String>();

        StringBuilder currentArgument = new StringBuilder();
        boolean singleQuoteStarted = false;
        boolean doubleQuoteStarted = false;

        for (int i = 0; i < command.length(); i++) {

            // Only the one previous character is checked, so a quote right after a backslash is
            // kept as text along with the backslash; a quote of the other kind inside open quotes
            // is literal too.
            Character previousChar = null;
            if (i > 0) {
                previousChar = command.charAt(i - 1);
            }

            Character currentChar = command.charAt(i);

            // Inside open quotes a space is kept; outside it ends the argument, and repeated
            // spaces add no empty arguments because the builder must be non-empty.
            if (currentChar == ' ') {
                if (singleQuoteStarted || doubleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else if (currentArgument.length() > 0) {
                    argumentList.add(currentArgument.toString());
                    currentArgument = new StringBuilder();
                }
            } else if (currentChar == '\'' && (previousChar == null || previousChar != '\\')) {
                if (singleQuoteStarted) {
                    singleQuoteStarted = false;
                } else if (doubleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else {
                    singleQuoteStarted = true;
                }
            } else if (currentChar == '\"' && (previousChar == null || previousChar != '\\')) {
                if (doubleQuoteStarted) {
                    doubleQuoteStarted = false;
                } else if (singleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else {
                    doubleQuoteStarted = true;
                }
            } else {
                currentArgument.append(currentChar);
            }

        }

        // Flushes the last argument: -i "my clip.mp4" out.mp4 yields -i, my clip.mp4 and out.mp4,
        // while "" alone yields nothing and an unclosed quote runs to the end.
        if (currentArgument.length() > 0) {
            argumentList.add(currentArgument.toString());
        }

        return argumentList.toArray(new String[0]);
    }

}
