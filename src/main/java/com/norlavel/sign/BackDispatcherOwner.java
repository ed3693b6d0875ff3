package com.norlavel.sign;

/**
 * A DataSupplier that also exposes an androidx.activity.OnBackPressedDispatcher instance.
 */
public interface BackDispatcherOwner extends DataSupplier {
    androidx.activity.OnBackPressedDispatcher getBackDispatcher();
}
