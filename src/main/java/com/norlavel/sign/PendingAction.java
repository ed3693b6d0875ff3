package com.norlavel.sign;

/**
 * Work held back until RunnableDelegate runs it.
 */
interface PendingAction {
    void perform();
}
