/*
 * A final class with no members beyond those inherited from Object.
 */
package com.norlavel.sign;

public final class EmptyHelper
{
}
