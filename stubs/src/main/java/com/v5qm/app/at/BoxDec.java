// Stand-in: the real class is outside code that is not available. This version only keeps the
// callers' contract (a self-inverse byte transform, a phone number transform); it is not the
// original algorithm.
package com.v5qm.app.at;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in byte transform: XOR with a fixed key stream of this stand-in's own, so applying it
 * twice gives back the input.
 */
public final class BoxDec {
    private static final byte[] KEY = "stand-in-file-key".getBytes(StandardCharsets.UTF_8);

    private BoxDec() {
    }

    /** XORs data with the key stream starting at offset; returns a new array. */
    public static byte[] c(long offset, byte[] data) {
        if (data == null) {
            return null;
        }
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            int k = (int) ((offset + i) % KEY.length);
            out[i] = (byte) (data[i] ^ KEY[k] ^ (k * 31));
        }
        return out;
    }

    /** Transforms the phone number sent at login: hex of the XOR-transformed UTF-8 bytes. */
    public static String e(String phone) {
        byte[] bytes = c(0, phone.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
