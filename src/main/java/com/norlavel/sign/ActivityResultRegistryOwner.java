/*
 * Lets a caller obtain an androidx ActivityResultRegistry from any implementing object.
 */
package com.norlavel.sign;

public interface ActivityResultRegistryOwner {
    androidx.activity.result.ActivityResultRegistry getActivityResultRegistry();
}
