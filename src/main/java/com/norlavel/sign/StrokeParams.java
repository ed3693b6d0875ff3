/*
 * Reads and writes the stroke settings as JSON under ENABLED and START. A missing ENABLED reads as
 * false, and a missing START keeps the default point (0, 0, 0, 1).
 */
package com.norlavel.sign;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stroke part of the ink settings: whether the stroke effect is on, and its start colour.
 */
public class StrokeParams {
    private boolean enabled;
    private ItemData startPoint = ItemData.ofXYZW(0f, 0f, 0f, 1f);

    public StrokeParams() {
    }

    public StrokeParams(JSONObject json) throws JSONException {
        enabled = json.optBoolean("ENABLED");
        // When START is present it must be an object, or getJSONObject throws a JSONException.
        if (json.has("START")) {
            startPoint = new ItemData(json.getJSONObject("START"));
        }
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("ENABLED", enabled);
        json.put("START", startPoint.toJson());
        return json;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStartPoint(ItemData startPoint) {
        this.startPoint = startPoint;
    }
}
