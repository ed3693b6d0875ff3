/*
 * Produces interpolated ink points for the newest part of a stroke from a quadratic Bezier curve
 * through its last points. findNeighbors chooses the start, control and end points, plus a
 * sampling span that depends on type. interpolateCurve samples the curve about once per pixel and
 * interpolates width as well.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

public class SplinePathGenerator implements NeighborFinder {
    @Override
    public List<InkPoint2> findNeighbors(LayerElement toDown, LayerElement upDown, int type) {
        List<InkPoint2> directions = new ArrayList<>();
        // If either stroke is null, the result is an empty list.
        if (upDown != null && toDown != null) {
            if (toDown.getPoints().size() >= 3) {
                int lastIndex = toDown.getPoints().size() - 1;
                InkPoint2 firstPoint;
                if (upDown.getPoints().size() <= 0) {
                    firstPoint = toDown.getPoints().get(lastIndex - 2);
                }else {
                    firstPoint = upDown.getPoints().get(upDown.getPoints().size() - 1);
                }
                InkPoint2 middlePoint = toDown.getPoints().get(lastIndex - 1);
                InkPoint2 currentPoint = toDown.getPoints().get(lastIndex);
                // Type 2 samples the whole curve; other types sample only its first half, because
                // stepLength caps the Bezier parameter.
                if (type == 2) {
                    directions = interpolateCurve(firstPoint, middlePoint, currentPoint, 1.0f, 0.8f);
                }else {
                    directions = interpolateCurve(firstPoint, middlePoint, currentPoint, 0.5f, 0.8f);
                }
            }else {
                // With one or two points, only type 2 gives output: the single point, or a curve
                // from the first point to the second. The second point is then appended, because
                // sampling stops short of the end.
                if (type == 2) {
                    if (toDown.getPoints().size() == 1) {
                        directions.add(toDown.getPoints().get(0));
                    }else if (toDown.getPoints().size() >= 2) {
                        directions = interpolateCurve(toDown.getPoints().get(0), toDown.getPoints().get(0), toDown.getPoints().get(1), 1.0f, 0.8f);
                        directions.add(toDown.getPoints().get(1));
                    }
                }
            }
        }
        return directions;
    }

    public ArrayList<InkPoint2> interpolateCurve(InkPoint2 lastPoint, InkPoint2 firstPoint, InkPoint2 currentPoint, float stepLength, float segmentPoints2) {
        ArrayList<InkPoint2> curvePoints2 = new ArrayList<>();
        float dx = currentPoint.x - lastPoint.x;
        float dy = currentPoint.y - lastPoint.y;
        // distance is the larger axis gap, truncated, so there is about one sample per pixel along
        // that axis; a zero distance makes totalDistance zero and the list empty.
        float distance = (int) Math.max(Math.abs(dx), Math.abs(dy));
        float step = (1f / distance);
        // Example: distance 10 with stepLength 0.5 gives (int) 5.45 = 5, so the factors run from 0
        // to 0.4.
        int totalDistance = (int) (stepLength * distance + 0.45);
        InkPoint2 lastDrawPoint = new InkPoint2();
        float indexFloat = 0;
        int index = 0;
        while(index < totalDistance) {
            InkPoint2 pointI = new InkPoint2();
            float factor = step * index;
            pointI.x = quadraticBezier(lastPoint.x, firstPoint.x, currentPoint.x, factor);
            pointI.y = quadraticBezier(lastPoint.y, firstPoint.y, currentPoint.y, factor);
            // skip points that land on the same pixel as the previous one
            if ((int) pointI.x == (int) lastDrawPoint.x && (int) pointI.y == (int) lastDrawPoint.y) {
                indexFloat += segmentPoints2;
                index = (int) (indexFloat);
                continue;
            }
            pointI.width = quadraticBezier(lastPoint.width, firstPoint.width, currentPoint.width, factor);
            curvePoints2.add(pointI);
            // The index advances by segmentPoints2 and is truncated. With 0.8 it runs 0, 0, 1, 2,
            // 3, 4, 4, 5, so repeated indices give the same point, which the pixel check drops.
            indexFloat += segmentPoints2;
            index = (int) (indexFloat);
            lastDrawPoint = pointI;
        }
        return curvePoints2;
    }

    private float quadraticBezier(float p0, float p1, float p2, float t) {
        float oneMinusT = 1 - t;
        return oneMinusT * oneMinusT * p0 + 2 * t * oneMinusT * p1 + t * t * p2;
    }
}
