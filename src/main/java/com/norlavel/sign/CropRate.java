package com.norlavel.sign;

/**
 * Crop ratio of the artwork (width:height); NONE means no choice was made. The values are
 * SignImageDialog's codes.
 */
public enum CropRate {
    NONE(-1),
    CROP_1_1(3),
    CROP_3_4(4),
    CROP_4_3(5),
    CROP_9_16(1),
    CROP_16_9(2);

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
