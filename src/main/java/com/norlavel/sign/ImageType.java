package com.norlavel.sign;

/**
 * Where an ImageSource loads its bitmap from. The code is what JSON and the server store.
 */
public enum ImageType {
    ASSERT(0),
    IMAGE_TEXT(1),
    COLOR(2),
    GRADIENT(3),
    IMAGE_URL(4),
    IMAGE_DRAWABLE(5),
    IMAGE_URL_ENCRYPT(6),
    FILE(7),
    PNG_9(8);

    private final int code;

    ImageType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Unknown codes fall back to ASSERT. */
    public static ImageType fromCode(int code) {
        for (ImageType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return ASSERT;
    }

    /**
     * The type that draws an ActionEvent background kind: 0 an asset image, 1 an image file or URL,
     * 2 a gradient, 3 a colour. Other kinds fall back to ASSERT.
     */
    public static ImageType fromBackgroundKind(int kind) {
        switch (kind) {
            case 1:
                return IMAGE_URL;
            case 2:
                return GRADIENT;
            case 3:
                return COLOR;
            default:
                return ASSERT;
        }
    }
}
