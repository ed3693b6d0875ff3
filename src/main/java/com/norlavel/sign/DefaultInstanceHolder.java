/*
 * Holds the one Factory instance in INSTANCE; the private constructor prevents others.
 */
package com.norlavel.sign;

public final class DefaultInstanceHolder implements Factory<DefaultValue> {
    static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
    private DefaultInstanceHolder() {
    }
}
