package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A drawn word: its strokes of touch points in view pixels, plus a type tag telling where it came
 * from (0 drawn by hand, 1 generated from a signature).
 */
public class WordBean {
    private final List<PointGroup> strokes = new ArrayList<>();
    private int type;

    public WordBean() {
    }

    /** Deep copy of another word. */
    public WordBean(WordBean other) {
        for (PointGroup group : other.strokes) {
            strokes.add(new PointGroup(group));
        }
        this.type = other.type;
    }

    /**
     * Builds a word from a signature's strokes: each point keeps its position and event time, the
     * first point of a stroke is a down, the last an up and the rest moves.
     */
    public static WordBean fromSignData(SignData data) {
        WordBean word = new WordBean();
        if (data == null || data.strokes == null) {
            return word;
        }
        for (Stroke stroke : data.strokes) {
            List<InkPoint2> points = stroke.getPoints();
            if (points == null || points.isEmpty()) {
                continue;
            }
            PointGroup group = new PointGroup();
            for (int i = 0; i < points.size(); i++) {
                InkPoint2 p = points.get(i);
                int action = i == 0 ? 0 : (i == points.size() - 1 ? 1 : 2);
                group.addPoint(new EventPoint(p.x, p.y, p.eventTime, action));
            }
            word.strokes.add(group);
        }
        return word;
    }

    public List<PointGroup> getStrokes() {
        return strokes;
    }

    public List<PointGroup> getGroups() {
        return strokes;
    }

    public void addStroke(PointGroup stroke) {
        strokes.add(stroke);
    }

    public void clear() {
        strokes.clear();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotalPoints() {
        int total = 0;
        for (PointGroup group : strokes) {
            total += group.getPoints().size();
        }
        return total;
    }

    /** Bounding box of all points; (0,0,0,0) when there are none. */
    public RectBox getBounds() {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (PointGroup group : strokes) {
            for (EventPoint p : group.getPoints()) {
                minX = Math.min(minX, p.getX());
                minY = Math.min(minY, p.getY());
                maxX = Math.max(maxX, p.getX());
                maxY = Math.max(maxY, p.getY());
            }
        }
        if (minX > maxX) {
            return new RectBox(0, 0, 0, 0);
        }
        return new RectBox((minX + maxX) / 2, (minY + maxY) / 2, maxX - minX, maxY - minY);
    }

    /** Moves all points so the bounding box starts at (0, 0). */
    public void normalize() {
        RectBox bounds = getBounds();
        float dx = bounds.getCenterX() - bounds.getWidth() / 2;
        float dy = bounds.getCenterY() - bounds.getHeight() / 2;
        for (PointGroup group : strokes) {
            for (EventPoint p : group.getPoints()) {
                p.setX(p.getX() - dx);
                p.setY(p.getY() - dy);
            }
        }
    }

    /** JSON with TYPE and STROKES: arrays of [x, y, time, action] per point. */
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("TYPE", type);
            JSONArray array = new JSONArray();
            for (PointGroup group : strokes) {
                JSONArray points = new JSONArray();
                for (EventPoint p : group.getPoints()) {
                    JSONArray point = new JSONArray();
                    point.put((double) p.getX()).put((double) p.getY()).put(p.getEventTime()).put(p.getAction());
                    points.put(point);
                }
                array.put(points);
            }
            json.put("STROKES", array);
            return json.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static WordBean fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        WordBean word = new WordBean();
        word.type = json.optInt("TYPE");
        JSONArray array = json.optJSONArray("STROKES");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONArray points = array.getJSONArray(i);
                PointGroup group = new PointGroup();
                for (int j = 0; j < points.length(); j++) {
                    JSONArray p = points.getJSONArray(j);
                    group.addPoint(new EventPoint((float) p.getDouble(0), (float) p.getDouble(1), p.getLong(2), p.getInt(3)));
                }
                word.strokes.add(group);
            }
        }
        return word;
    }
}
