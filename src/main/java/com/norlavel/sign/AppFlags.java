/*
 * Holds a mutable static flag and a static counter that the whole process shares.
 */
package com.norlavel.sign;

public class AppFlags {
    public static boolean enabled;
    public static int count;
}
