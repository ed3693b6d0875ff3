package com.norlavel.sign;

/**
 * Listener a DrawStyle keeps for its owner; DrawStyle only stores and returns it.
 */
public interface DrawStyleCallback {
}
