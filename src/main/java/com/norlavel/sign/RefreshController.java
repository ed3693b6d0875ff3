package com.norlavel.sign;

/**
 * Something that can redraw itself when RefreshTask runs.
 */
interface RefreshController {
    void refresh();
}
