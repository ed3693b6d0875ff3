package com.norlavel.sign;

/**
 * Integer resource IDs of type 0x0A; 2131361819 is 0x7F0A001B. Read the value with getInteger, not
 * from this number.
 */
public final class R$integer {

    public static final int photos_columns_easy_photos = 2131361819;

    private R$integer() {}
}
