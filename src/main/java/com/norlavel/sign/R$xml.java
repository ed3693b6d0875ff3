package com.norlavel.sign;

/**
 * XML resource IDs of type 0x14; network_security_config is 2132017152 = 0x7F140000. Open them
 * through Resources; the number is not a file.
 */
public final class R$xml {

    public static final int network_security_config = 2132017152;

    public static final int provider_paths = 2132017153;

    public static final int settings = 2132017154;

    private R$xml() {}
}
