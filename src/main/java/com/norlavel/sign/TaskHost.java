package com.norlavel.sign;

/**
 * Owner of the task that DelegatingRunnable runs.
 */
interface TaskHost {
    void runTask();
}
