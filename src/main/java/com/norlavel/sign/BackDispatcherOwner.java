package com.norlavel.sign;

/**
 * A DataSupplier that also exposes an androidx.activity.l instance.
 */
public interface BackDispatcherOwner extends DataSupplier {
    androidx.activity.l getBackDispatcher();
}
