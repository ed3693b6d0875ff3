package com.norlavel.sign;

/**
 * Converts touch points between view pixels and the artwork's GL units.
 */
public final class PointUtils {
    private PointUtils() {
    }

    /**
     * View pixels to GL units: x runs -1..1 across the width, y points up and uses the same unit,
     * so a 1080x1920 view spans y -1.78..1.78.
     */
    public static ItemData toGlPoint(ItemData point, int width, int height) {
        if (width <= 0) {
            return ItemData.ofXY(0f, 0f);
        }
        float unit = 2f / width;
        return ItemData.ofXY(point.getX() * unit - 1f, (height / 2f - point.getY()) * unit);
    }

    /** ARGB ints of the colours; null for null. */
    public static int[] toColors(java.util.List<ItemData> colors) {
        if (colors == null) {
            return null;
        }
        int[] out = new int[colors.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = colors.get(i).toArgb();
        }
        return out;
    }

    public static int[] parseColors(java.util.List<ItemData> colors) {
        return toColors(colors);
    }

    /** Shifts a point by the overlay's offset. */
    public static ItemData toLocal(ItemData point, int offsetX, int offsetY) {
        return ItemData.ofXY(point.getX() - offsetX, point.getY() - offsetY);
    }
}
