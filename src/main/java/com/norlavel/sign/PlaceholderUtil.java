/*
 * Empty public final class that declares no members of any kind.
 */
package com.norlavel.sign;

public final class PlaceholderUtil {}
