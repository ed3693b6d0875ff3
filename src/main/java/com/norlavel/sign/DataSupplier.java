/*
 * Declares one accessor that returns an androidx Lifecycle.
 */
package com.norlavel.sign;

public interface DataSupplier {
    androidx.lifecycle.Lifecycle getDataList();
}
