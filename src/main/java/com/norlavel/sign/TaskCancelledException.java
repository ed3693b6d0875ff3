/*
 * Unchecked CancellationException subtype, built with no message or cause.
 */
package com.norlavel.sign;

import java.util.concurrent.CancellationException;

public final class TaskCancelledException extends CancellationException {
    public TaskCancelledException() {
    }
}
