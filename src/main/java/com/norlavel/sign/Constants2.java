/*
 * Final class with no members, so it holds no constants or behaviour.
 */
package com.norlavel.sign;

public final class Constants2 {
}
