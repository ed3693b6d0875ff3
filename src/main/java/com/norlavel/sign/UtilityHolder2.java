/*
 * Declares an empty final class with no members or behaviour.
 */
package com.norlavel.sign;

public final class UtilityHolder2 {
}
