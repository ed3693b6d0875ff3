/*
 * Callback that passes an ExportDialog and a ResponseInfo to handle.
 */
package com.norlavel.sign;

public interface ResultCallback2 {
    public void handle(ExportDialog dialog, ResponseInfo response);
}
