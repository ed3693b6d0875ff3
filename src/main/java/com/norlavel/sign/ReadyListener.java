package com.norlavel.sign;

/**
 * Told when background work (such as a normal map) has finished and a redraw is due.
 */
public interface ReadyListener {
    void onReady();
}
