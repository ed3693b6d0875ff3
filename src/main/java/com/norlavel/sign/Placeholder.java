/*
 * Empty final class with no members.
 */
package com.norlavel.sign;

public final class Placeholder {
}
