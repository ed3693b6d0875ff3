/*
 * Final class with a private constructor and a marker-taking constructor that only forwards to it.
 */
package com.norlavel.sign;

public final class SignConstants2 {
    private SignConstants2() {}

    public SignConstants2(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
