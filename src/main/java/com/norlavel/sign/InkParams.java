/*
 * Keeps ink settings in fields with defaults. The JSON constructor overlays only the keys that are
 * present, and toJson writes every field back under the same upper-case keys. The Parcelable form
 * is that JSON as one string, so a new field has to be added to both JSON methods to survive
 * parceling. model is not in the JSON, so a loaded or unparceled copy gets a fresh StickerModel.
 * getShadow and getStyle return the same brush object as getBrush, so a change made through any of
 * them shows in all.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ink settings of one drawn word: brush, stroke and normal-map parts, line width and the size
 * curve used while drawing. Passed between screens as a Parcelable (its JSON) and stored in the
 * artwork's JSON.
 */
public class InkParams implements Parcelable {
    /**
     * One instance per process, created lazily by getShared and never reset.
     */
    private static InkParams shared;

    private BrushParams brush = new BrushParams();
    private StrokeParams stroke = new StrokeParams();
    private NormalParams normalParams = new NormalParams();
    private StickerModel model = new StickerModel();
    private int index;
    private int lineWidth = 10;
    private int minSize = 2;
    private int maxSize = 12;
    private float sensitivity = 50f;
    private float speedScale = 1f;
    private float stepFactor = 1f;
    private float stepDivisor = 4f;

    public InkParams() {
    }

    public static InkParams createDefault() {
        return new InkParams();
    }

    /** The settings shared by generated signatures; created on first use. */
    public static synchronized InkParams getShared() {
        // The method is synchronized so that two threads cannot each create their own shared
        // instance.
        if (shared == null) {
            shared = createDefault();
        }
        return shared;
    }

    public InkParams(JSONObject json) throws JSONException {
        // A missing sub-object keeps the default-constructed params from its field initializer.
        if (json.has("BRUSH")) {
            brush = new BrushParams(json.getJSONObject("BRUSH"));
        }
        if (json.has("STROKE")) {
            stroke = new StrokeParams(json.getJSONObject("STROKE"));
        }
        if (json.has("NORMAL")) {
            normalParams = new NormalParams(json.getJSONObject("NORMAL"));
        }
        // INDEX has no explicit fallback, so an absent key gives 0. For example, {"LINE_WIDTH":20}
        // yields index 0, lineWidth 20, minSize 2 and maxSize 12.
        index = json.optInt("INDEX");
        lineWidth = json.optInt("LINE_WIDTH", lineWidth);
        minSize = json.optInt("MIN_SIZE", minSize);
        maxSize = json.optInt("MAX_SIZE", maxSize);
        sensitivity = (float) json.optDouble("SENSITIVITY", sensitivity);
        speedScale = (float) json.optDouble("SPEED_SCALE", speedScale);
        stepFactor = (float) json.optDouble("STEP_FACTOR", stepFactor);
        stepDivisor = (float) json.optDouble("STEP_DIVISOR", stepDivisor);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("BRUSH", brush.toJson());
        json.put("STROKE", stroke.toJson());
        json.put("NORMAL", normalParams.toJson());
        json.put("INDEX", index);
        json.put("LINE_WIDTH", lineWidth);
        json.put("MIN_SIZE", minSize);
        json.put("MAX_SIZE", maxSize);
        // Floats are widened to double, so a value such as 0.1f is stored as 0.10000000149011612;
        // reading it back and narrowing it to float returns 0.1f.
        json.put("SENSITIVITY", (double) sensitivity);
        json.put("SPEED_SCALE", (double) speedScale);
        json.put("STEP_FACTOR", (double) stepFactor);
        json.put("STEP_DIVISOR", (double) stepDivisor);
        return json;
    }

    public BrushParams getBrush() {
        return brush;
    }

    /** The brush seen as its shadow settings (enabled, opacity, offset, colour). */
    public BrushParams getShadow() {
        return brush;
    }

    /** The brush seen as its line style (type, line and fill colours, version). */
    public BrushParams getStyle() {
        return brush;
    }

    public StrokeParams getStroke() {
        return stroke;
    }

    public NormalParams getNormalParams() {
        return normalParams;
    }

    public StickerModel getModel() {
        return model;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public int getMinSize() {
        return minSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public float getSensitivity() {
        return sensitivity;
    }

    public float getSpeedScale() {
        return speedScale;
    }

    public float getStepFactor() {
        return stepFactor;
    }

    public float getStepDivisor() {
        return stepDivisor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // JSONObject.put rejects NaN or infinite doubles. If a float field holds one, "{}" is
        // written instead, and the copy read back has only default values.
        try {
            dest.writeString(toJson().toString());
        } catch (JSONException e) {
            dest.writeString("{}");
        }
    }

    public static final Creator<InkParams> CREATOR = new Creator<InkParams>() {
        @Override
        public InkParams createFromParcel(Parcel in) {
            try {
                return new InkParams(new JSONObject(in.readString()));
            } catch (JSONException e) {
                // An unparsable string yields the defaults instead of failing the unparcel.
                return createDefault();
            }
        }

        @Override
        public InkParams[] newArray(int size) {
            return new InkParams[size];
        }
    };
}
