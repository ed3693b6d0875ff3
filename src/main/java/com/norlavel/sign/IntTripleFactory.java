/*
 * Builds IntTriple values from three ints, and the constructor that takes a marker just delegates
 * to the private one.
 */
package com.norlavel.sign;

public final class IntTripleFactory {
    private IntTripleFactory() {
    }

    public final IntTriple create(int t, int l, int r) {
        return new IntTriple(t, l, r);
    }

    public IntTripleFactory(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructor) {
        this();
    }
}
