/*
 * Rounds integers down to multiples of 2 or 4 by integer division, which truncates toward zero, so
 * -3 gives -2.
 */
package com.norlavel.sign;

public class AlignUtils {

    public static int floorToMultipleOf2(int n) {
        return 2 * (n / 2);
    }

    public static int floorToMultipleOf4(int n) {
        return 4 * (n / 4);
    }

}
