/*
 * Single unit of work run through execute, with no arguments or result.
 */
package com.norlavel.sign;

public interface Task {
    void execute();
}
