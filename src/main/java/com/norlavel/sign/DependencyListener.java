package com.norlavel.sign;

/**
 * Told when a dependency node it follows has been resolved.
 */
public interface DependencyListener {
    void onResolved(DependencyListener node);
}
