/*
 * Picks the texture coordinates of the quad for a rotation and then mirrors them for the requested
 * flips.
 */
package com.norlavel.sign;

/**
 * Texture coordinates for the full-screen quad (bottom-left, bottom-right, top-left, top-right),
 * for each rotation and flip.
 */
public class TextureCoords {
    public static final float[] DEFAULT_COORDS = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
    private static final float[] ROTATED_90 = {1f, 1f, 1f, 0f, 0f, 1f, 0f, 0f};
    private static final float[] ROTATED_180 = {1f, 0f, 0f, 0f, 1f, 1f, 0f, 1f};
    private static final float[] ROTATED_270 = {0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f};

    public static float[] forRotation(ImageRotation rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] base;
        switch (rotation) {
            case ROTATION_90:
                base = ROTATED_90;
                break;
            case ROTATION_180:
                base = ROTATED_180;
                break;
            case ROTATION_270:
                base = ROTATED_270;
                break;
            default:
                base = DEFAULT_COORDS;
                break;
        }
        // Flips change the copy only, so the shared static tables stay as written.
        float[] coords = base.clone();
        for (int i = 0; i < coords.length; i += 2) {
            if (flipHorizontal) {
                // A horizontal flip mirrors each u value: with no rotation the bottom-left pair
                // (0, 1) becomes (1, 1).
                coords[i] = 1f - coords[i];
            }
            if (flipVertical) {
                // A vertical flip mirrors each v value in the same way, so (0, 1) becomes (0, 0).
                coords[i + 1] = 1f - coords[i + 1];
            }
        }
        return coords;
    }
}
