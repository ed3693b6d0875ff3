/*
 * Chooses one reflection-access strategy once, when the class loads, by the running Java major
 * version, and getInstance hands every caller that same shared object.
 */
package com.norlavel.sign;

import java.lang.reflect.AccessibleObject;
import com.google.gson.internal.JavaVersion;

public abstract class AccessibleObjectHelper {
    private static final AccessibleObjectHelper impl =
        JavaVersion.getMajorJavaVersion() < 9 ? new LegacyAccessibleHelper() : new ModernAccessibleHelper();

    public static AccessibleObjectHelper getInstance() {
        return impl;
    }

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
