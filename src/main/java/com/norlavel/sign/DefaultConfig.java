/*
 * Final BundleHolder subclass that adds no members of its own.
 */
package com.norlavel.sign;

public final class DefaultConfig extends BundleHolder {

}
