/*
 * Declares no members and, being final, cannot be subclassed.
 */
package com.norlavel.sign;

public final class SignConstants {
}
