package com.norlavel.sign;

import java.lang.reflect.AccessibleObject;

/**
 * {@link AccessibleObjectHelper} for Java 8 and older, where setAccessible always works.
 */
final class LegacyAccessibleHelper extends AccessibleObjectHelper {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
