package com.norlavel.sign;

/**
 * Point-in-polygon test by ray casting over the polygon's x/y.
 */
public final class PolygonUtils {
    private PolygonUtils() {
    }

    public static boolean contains(ItemData[] polygon, ItemData point) {
        boolean inside = false;
        // j trails i, so each edge (j, i) is visited once, including the closing edge from the
        // last vertex to the first; an empty array gives false.
        for (int i = 0, j = polygon.length - 1; i < polygon.length; j = i++) {
            float xi = polygon[i].getX(), yi = polygon[i].getY();
            float xj = polygon[j].getX(), yj = polygon[j].getY();
            // An edge counts only when it straddles the point's y and crosses to its right. The
            // straddle test keeps yj - yi nonzero. Example: for the square (0,0),(2,0),(2,2),(0,2)
            // and the point (1,1), only the edge at x=2 counts, so the result is true.
            if ((yi > point.getY()) != (yj > point.getY())
                    && point.getX() < (xj - xi) * (point.getY() - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }
}
