/*
 * A final BundleHolder subclass that adds no members of its own.
 */
package com.norlavel.sign;

public final class EmptyBundleHolder extends BundleHolder
{
}
