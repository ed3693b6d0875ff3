/*
 * Empty final holder class with no members.
 */
package com.norlavel.sign;

public final class Constants {
}
