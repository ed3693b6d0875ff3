package com.norlavel.sign;

/**
 * Outcome handed to Callback.onResult next to the chosen colour; the callback reads nothing from
 * it beyond its presence.
 */
public class ResultInfo {
}
