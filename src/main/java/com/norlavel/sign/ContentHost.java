/*
 * Declares access to a Sink through getState and a reset operation.
 */
package com.norlavel.sign;

public interface ContentHost {
    Sink getState();

    void reset();
}
