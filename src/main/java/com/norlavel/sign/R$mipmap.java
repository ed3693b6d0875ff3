package com.norlavel.sign;

/**
 * Mipmap IDs of type 0x0E; ic_launcher is 2131623936 = 0x7F0E0000, the first entry.
 */
public final class R$mipmap {

    public static final int ic_launcher = 2131623936;

    private R$mipmap() {}
}
