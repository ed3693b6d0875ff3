/*
 * Deprecated extension of DataSupplier whose getDataList returns an AndroidX LifecycleRegistry.
 */
package com.norlavel.sign;

@Deprecated
public interface LifecycleProvider extends DataSupplier {

	androidx.lifecycle.LifecycleRegistry getDataList();
}
