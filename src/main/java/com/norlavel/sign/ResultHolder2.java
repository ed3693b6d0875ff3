/*
 * Static helpers that treat a bare Object as a result: of returns the value unchanged, a value
 * counts as a failure exactly when it is a Failure instance, and exceptionOrNull pulls out that
 * Failure's exception or gives null.
 */
package com.norlavel.sign;

import java.io.Serializable;

public final class ResultHolder2<T> implements Serializable {

    public static final UtilityHolder Companion = new UtilityHolder(null);

    public static <T> Object of(Object value) {
        return value;
    }

    public final static boolean isSuccess(Object value) {
        return !(value instanceof Failure);
    }

    public final static boolean isFailure(Object value) {
        return value instanceof Failure;
    }

    public final static Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

}
