package com.norlavel.sign;

/**
 * Static facade that passes calls through to the ArrayAccessBase and ArrayCopyBase helpers.
 */
public final class ArrayUtils extends ArrayAccessBase {

    public static Object lastElement(Object[] arrays) {
        return ArrayAccessBase.lastOf(arrays);
    }

    public static char lastChar(char[] chars) {
        return ArrayAccessBase.lastCharOf(chars);
    }

    /**
     * All arguments are passed unchanged and in the same order to copyOfRangeInto.
     */
    public static Object[] copyRange(Object[] src, Object[] dest,
                                     int srcPos, int destPos, int length,
                                     int checkLength, Object defaultValue) {
        return ArrayCopyBase.copyOfRangeInto(src, dest, srcPos, destPos, length, checkLength,
                defaultValue);
    }

}
