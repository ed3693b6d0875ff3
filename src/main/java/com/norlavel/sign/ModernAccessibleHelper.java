package com.norlavel.sign;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;

/**
 * {@link AccessibleObjectHelper} for Java 9 and newer, where module rules can refuse
 * setAccessible; a refusal is reported as a JsonIOException naming the member.
 */
final class ModernAccessibleHelper extends AccessibleObjectHelper {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        try {
            accessibleObject.setAccessible(true);
        } catch (RuntimeException e) {
            throw new JsonIOException("Gson couldn't modify fields for " + accessibleObject
                    + "\nand sun.misc.Unsafe not found.\nEither write a custom type adapter,"
                    + " or make fields accessible, or include sun.misc.Unsafe.", e);
        }
    }
}
