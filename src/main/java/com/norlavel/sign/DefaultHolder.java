/*
 * Holds one shared DefaultValue, created when this class is initialised.
 */
package com.norlavel.sign;

public final class DefaultHolder {
    static final DefaultValue DEFAULT = new DefaultValue();
}
