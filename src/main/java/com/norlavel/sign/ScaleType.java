package com.norlavel.sign;

/**
 * How a background image is fitted to the view.
 */
public enum ScaleType {
    FixXY(0),
    RepeatXY(1),
    CenterInside(2),
    CenterCrop(3);

    public final int value;

    ScaleType(int value) {
        this.value = value;
    }

    /** Unknown values give CenterCrop. */
    public static ScaleType fromValue(int value) {
        for (ScaleType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return CenterCrop;
    }
}
