package com.norlavel.sign;

/**
 * Crop ratio of the artwork (width:height); NONE means no choice was made.
 */
public enum CropRate {
    NONE(-1),
    CROP_1_1(0),
    CROP_3_4(1),
    CROP_4_3(2),
    CROP_9_16(3),
    CROP_16_9(4);

    private final int value;

    CropRate(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Unknown values give NONE. */
    public static CropRate fromValue(int value) {
        for (CropRate rate : values()) {
            if (rate.value == value) {
                return rate;
            }
        }
        return NONE;
    }
}
