/*
 * A final class with no members, state or behaviour.
 */
package com.norlavel.sign;

public final class EmptyHolder4 {
}
