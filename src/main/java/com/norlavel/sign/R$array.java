package com.norlavel.sign;

/**
 * Array resource IDs. 2130903040 is 0x7F030000, the first entry of type 0x03. The items are read
 * through Resources, not from this number.
 */
public final class R$array {

    public static final int colors = 2130903040;

    private R$array() {}
}
