/*
 * Declares no members, so the class carries no state or behaviour.
 */
package com.norlavel.sign;

public final class ConstantsHolder {
}
