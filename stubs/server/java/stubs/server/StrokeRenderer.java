// Plain stand-in for the app's API server (its signature renderer); used by tests and the README's start command.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Turns a name and a style id into signature strokes, in the JSON that SignData reads: {"strokes":
 * [{"points": [{x, y, etime, presure, dtime, time, width, velocity, distance, angle, dangle}]}],
 * "width", "height", "name", "id"}. Each character becomes a few polylines in its own cell, cells
 * run left to right; the style id sets slant, spacing, pen width, speed and whether characters
 * are joined. The same name and style always give the same strokes.
 */
final class StrokeRenderer {
    private static final float CELL = 100f;
    private static final float MARGIN = 10f;

    private StrokeRenderer() {
    }

    static String render(String name, int styleId) {
        Random styleRnd = new Random(styleId * 7919L + 17);
        float slant = -0.1f + styleRnd.nextFloat() * 0.55f;
        float squeeze = 0.55f + styleRnd.nextFloat() * 0.45f;
        float penWidth = 3f + styleRnd.nextFloat() * 6f;
        float speed = 0.6f + styleRnd.nextFloat();          // units per ms
        float jitter = 2f + styleRnd.nextFloat() * 8f;
        boolean joined = Math.floorMod(styleId, 4) < 2;

        // Polylines of anchor points, one list per stroke, in drawing order.
        List<List<float[]>> strokes = new ArrayList<>();
        float left = MARGIN;
        int[] codePoints = name.codePoints().toArray();
        for (int cp : codePoints) {
            boolean wide = cp >= 0x2E80;
            float advance = CELL * squeeze * (wide ? 1f : 0.6f);
            if (Character.isWhitespace(cp)) {
                left += advance * 0.6f;
                continue;
            }
            Random r = new Random(cp * 31L + styleId * 1_000_003L);
            int count = Math.min(4, 1 + cp % 3 + (wide ? 1 : 0));
            List<List<float[]>> charStrokes = new ArrayList<>();
            for (int s = 0; s < count; s++) {
                int anchors = 3 + r.nextInt(3);
                List<float[]> line = new ArrayList<>();
                for (int a = 0; a < anchors; a++) {
                    float x = left + advance * (0.1f + 0.8f * r.nextFloat());
                    float y = MARGIN + CELL * (0.1f + 0.8f * r.nextFloat()) + (r.nextFloat() - 0.5f) * jitter;
                    line.add(new float[]{x + (MARGIN + CELL - y) * slant, y});
                }
                charStrokes.add(line);
            }
            if (joined && !strokes.isEmpty()) {
                // A joined style runs the previous character's last stroke into this one's first.
                strokes.get(strokes.size() - 1).addAll(charStrokes.remove(0));
            }
            strokes.addAll(charStrokes);
            left += advance;
        }

        JsonArray strokeArray = new JsonArray();
        float maxX = 0, maxY = 0;
        float time = 0;
        for (List<float[]> line : strokes) {
            JsonArray points = new JsonArray();
            List<float[]> samples = sample(line);
            float prevX = samples.get(0)[0], prevY = samples.get(0)[1], prevAngle = 0;
            for (int i = 0; i < samples.size(); i++) {
                float x = samples.get(i)[0], y = samples.get(i)[1];
                float distance = (float) Math.hypot(x - prevX, y - prevY);
                float dtime = i == 0 ? 0 : Math.max(8f, distance / speed);
                time += dtime;
                float velocity = dtime == 0 ? 0 : distance / dtime;
                float angle = i == 0 ? 0 : (float) Math.atan2(y - prevY, x - prevX);
                float dangle = i <= 1 ? 0 : (float) Math.IEEEremainder(angle - prevAngle, 2 * Math.PI);
                // Faster is thinner; both ends of a stroke taper.
                float taper = Math.min(1f, 0.4f + 0.2f * Math.min(i, samples.size() - 1 - i));
                float width = penWidth * taper * (1.2f - 0.5f * Math.min(1f, velocity / (2 * speed)));
                JsonObject p = new JsonObject();
                p.addProperty("x", round(x));
                p.addProperty("y", round(y));
                p.addProperty("etime", (long) time);
                p.addProperty("presure", round(Math.min(1f, width / penWidth)));
                p.addProperty("dtime", round(dtime));
                p.addProperty("time", round(time));
                p.addProperty("width", round(width));
                p.addProperty("velocity", round(velocity));
                p.addProperty("distance", round(distance));
                p.addProperty("angle", round(angle));
                p.addProperty("dangle", round(dangle));
                points.add(p);
                maxX = Math.max(maxX, x);
                maxY = Math.max(maxY, y);
                prevX = x;
                prevY = y;
                prevAngle = angle;
            }
            JsonObject stroke = new JsonObject();
            stroke.add("points", points);
            strokeArray.add(stroke);
            time += 80 + Math.floorMod(styleId, 5) * 15;     // pen up between strokes
        }
        JsonObject data = new JsonObject();
        data.add("strokes", strokeArray);
        data.addProperty("width", round(maxX + MARGIN));
        data.addProperty("height", round(Math.max(maxY, CELL) + MARGIN));
        data.addProperty("name", name);
        data.addProperty("id", styleId);
        return data.toString();
    }

    /** Points every 4 units along the polyline, anchors included. */
    private static List<float[]> sample(List<float[]> line) {
        List<float[]> out = new ArrayList<>();
        out.add(line.get(0));
        for (int i = 1; i < line.size(); i++) {
            float[] a = line.get(i - 1), b = line.get(i);
            int steps = Math.max(1, (int) (Math.hypot(b[0] - a[0], b[1] - a[1]) / 4f));
            for (int s = 1; s <= steps; s++) {
                float t = s / (float) steps;
                out.add(new float[]{a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t});
            }
        }
        return out;
    }

    private static float round(float v) {
        return Math.round(v * 100f) / 100f;
    }
}
