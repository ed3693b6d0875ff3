/*
 * Looks up Throwable's addSuppressed and getSuppressed methods once by reflection and keeps them
 * in static fields; a field stays null when no public method matches.
 */
package com.norlavel.sign;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

final class SuppressedExceptionMethods {
	public static final SuppressedExceptionMethods INSTANCE = new SuppressedExceptionMethods();
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    private SuppressedExceptionMethods() {
    }

    static {
        // 用反射获取addSuppressed和getSuppressed
        Method[] throwableMethods = Throwable.class.getMethods();
        Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
        Method addSuppressed = null;

        for (Method it : throwableMethods) {
            if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                Class[] parameterTypes = it.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                // Only an addSuppressed whose last parameter type is Throwable is accepted, and
                // the first match ends the scan.
                if (Intrinsics.areEqual(ArrayUtils.lastElement(parameterTypes), Throwable.class)) {
                    addSuppressed = it;
                    break;
                }
            }
        }

        addSuppressedMethod = addSuppressed;
        Method getSuppressed = null;

        for (Method it : throwableMethods) {
            // getSuppressed is matched by name alone, and the first method found is kept.
            if (Intrinsics.areEqual(it.getName(), "getSuppressed")) {
                getSuppressed = it;
                break;
            }
        }

        getSuppressedMethod = getSuppressed;
    }
}
