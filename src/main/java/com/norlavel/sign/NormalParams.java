/*
 * Reads and writes the two flags under the JSON keys ENABLED and EMBOSS. The texture data and
 * resolution are filled in at run time and never appear in the JSON.
 */
package com.norlavel.sign;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Normal-map (relief lighting) part of the ink settings, plus the textures and resolution the
 * renderer fills in before each lit pass.
 */
public class NormalParams {
    private boolean enabled;
    private boolean embossEnabled;
    /**
     * Marked transient and left out of toJson. It stays null until setData is called, so getData
     * may return null.
     */
    private transient NormalMapData data;
    private transient ItemData resolution = ItemData.ofXY(1f, 1f);

    public NormalParams() {
    }

    /**
     * optBoolean gives false for a missing key, so an empty object turns both flags off.
     */
    public NormalParams(JSONObject json) throws JSONException {
        enabled = json.optBoolean("ENABLED");
        embossEnabled = json.optBoolean("EMBOSS");
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("ENABLED", enabled);
        json.put("EMBOSS", embossEnabled);
        return json;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isEmbossEnabled() {
        return embossEnabled;
    }

    public NormalMapData getData() {
        return data;
    }

    public void setData(NormalMapData data) {
        this.data = data;
    }

    public ItemData getResolution() {
        return resolution;
    }

    public void setResolution(ItemData resolution) {
        this.resolution = resolution;
    }
}
