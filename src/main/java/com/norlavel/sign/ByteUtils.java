/*
 * Static helpers for byte arrays: range checks, range comparison, byte-order swaps, a UTF-8
 * charset constant and rethrowing without declaring.
 */
package com.norlavel.sign;

import java.nio.charset.Charset;

final class ByteUtils {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        // OR-ing offset and count is negative if either one is negative. Comparing arrayLength -
        // offset with count avoids overflowing offset + count. For example, length 10, offset 4
        // and count 7 throws because 6 < 7.
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", arrayLength, offset, count));
        }
    }

    public static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++){
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }

        return true;
    }

    public static int reverseBytesInt(int i) {
        // For example, 0x11223344 becomes 0x44332211.
        return ((i & 0xFF000000) >>> 24)
                | ((i & 0x00FF0000) >>>  8)
                | ((i & 0x0000FF00) <<  8)
                | ((i & 0x000000FF) << 24);
    }

    public static short reverseBytesShort(short s) {
        int i = s & 0xffff;
        return (short) (((i & 0x00ff) <<  8)
                | ((i & 0xff00) >>> 8));
    }

    // Rethrows any throwable without declaring it.
    public static void sneakyThrow(Throwable throwable) {
        // T is inferred as Error, which is unchecked, and the cast is erased, so the original
        // throwable propagates unchanged.
        ByteUtils.<Error>throwUnchecked(throwable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable toThrow) throws T {
        throw (T) toThrow;
    }
}
