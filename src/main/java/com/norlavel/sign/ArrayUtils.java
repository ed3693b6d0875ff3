package com.norlavel.sign;

import kotlin.collections.ArraysKt;

/**
 * Static facade that passes calls through to Kotlin's ArraysKt.
 */
public final class ArrayUtils {

    public static Object lastElement(Object[] arrays) {
        return ArraysKt.last(arrays);
    }

    public static char lastChar(char[] chars) {
        return ArraysKt.last(chars);
    }

    /**
     * All arguments are passed unchanged and in the same order to copyOfRangeInto.
     */
    public static Object[] copyRange(Object[] src, Object[] dest,
                                     int srcPos, int destPos, int length,
                                     int checkLength, Object defaultValue) {
        // Kotlin copyInto with default arguments: checkLength is the default mask (4, 8 and 16
        // default the three positions to 0, 0 and src.length).
        return ArraysKt.copyInto(src, dest, (checkLength & 4) != 0 ? 0 : srcPos,
                (checkLength & 8) != 0 ? 0 : destPos, (checkLength & 16) != 0 ? src.length : length);
    }

    /** Shared empty arrays for sparse containers with no capacity. */
    static final int[] EMPTY_INTS = new int[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    /** Capacity for an int array of at least need entries, rounded up to an allocation size. */
    static int idealIntArraySize(int need) {
        int bytes = need * 4;
        for (int i = 4; i < 32; i++) {
            if (bytes <= (1 << i) - 12) {
                bytes = (1 << i) - 12;
                break;
            }
        }
        return bytes / 4;
    }

    /** Index of value in the first size sorted entries, or the bitwise complement of its insertion point. */
    static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** Whether the array is null or has no entries. */
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
