/*
 * Static wrappers over java.util.Objects for null-tolerant equality and for a combined hash code
 * of several values.
 */
package com.norlavel.sign;

import java.util.Objects;

public class ObjectsUtil {
    public static boolean equal(Object obj1, Object obj2) {
        return Objects.equals(obj1, obj2);
    }

    public static int hashAll(Object... values) {
        return Objects.hash(values);
    }
}
