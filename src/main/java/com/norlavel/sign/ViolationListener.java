package com.norlavel.sign;

/**
 * Told of each fragment strict-mode violation that a policy detects.
 */
public interface ViolationListener {
}
