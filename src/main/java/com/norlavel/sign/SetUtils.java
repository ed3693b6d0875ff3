/*
 * Wraps Collections.singleton and uses Kotlin's intrinsic check to assert the result is non-null,
 * returning an immutable one-element set.
 */
package com.norlavel.sign;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

class SetUtils {

    public static final <T> Set<T> singletonSet(T element) {
        Set<T> set = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(set, "singleton(element)");
        return set;
    }

}
