/*
 * Final class that declares no members and cannot be subclassed.
 */
package com.norlavel.sign;

public final class Placeholder2 {
}
