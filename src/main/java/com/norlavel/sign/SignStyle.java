/*
 * Pen and effect settings for drawing a signature, held in one shared object that Preferences
 * stores under the key SIGN_BOARD_SIGN_STYLE. getInstance loads the stored object on first use, or
 * builds one from the field defaults, and caches it in the static instance. Setters change only
 * memory, and save must be called to write the object back. The two color getters turn a one-color
 * array into a two-color pair.
 */
package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.graphics.Color;

public class SignStyle {
    /**
     * Only the first call reads Preferences; later calls return the cached object even if the
     * stored value has changed since.
     */
    public static SignStyle getInstance(Context context) {
        if(instance == null) {
            instance = (SignStyle) com.norlavel.sign.Preferences.getObject(context, "SIGN_BOARD_SIGN_STYLE", SignStyle.class);
            if(instance == null) {
                instance = new SignStyle();
            }
        }
        return instance;
    }

    @SerializedName("colors")
    @Expose
    private int colors[] = { Color.BLACK, Color.BLACK };

    @SerializedName("blurRadius")
    @Expose
    private float blurRadius = 10;

    @SerializedName("blurOffset")
    @Expose
    private float blurOffset = 5;

    @SerializedName("blurAlpha")
    @Expose
    private int blurAlpha = 50;

    /**
     * Returns null for a null or empty array. A single color [c] comes back as a new array [c, c].
     * Two or more colors return the stored array itself, so writing into it changes this object.
     */
    public int[] getBlurColors() {
        if (blurColors == null || blurColors.length == 0) {
            return null;
        }
        if (blurColors.length == 1) {
            return new int[] { blurColors[0], blurColors[0] };
        }
        return blurColors;
    }

    /**
     * Same rules as getBlurColors: null or empty gives null, one color is doubled, and longer
     * arrays are returned as stored.
     */
    public int[] getColors() {
        if (colors == null || colors.length == 0) {
            return null;
        }
        if (colors.length == 1) {
            return new int[] { colors[0], colors[0] };
        }
        return colors;
    }

    public void setEmbossSpacular(float embossSpacular) {
        this.embossSpacular = embossSpacular;
    }

    public void setLineOptimize(int lineOptimize) {
        this.lineOptimize = lineOptimize;
    }

    public void setPenType(int penType) {
        this.penType = penType;
    }

    public void setPenWidth(float penWidth) {
        this.penWidth = penWidth;
    }

    @SerializedName("blurColors")
    @Expose
    private int blurColors[] = { Color.BLACK, Color.BLACK };

    @SerializedName("blurType")
    @Expose
    private int blurType = 0;

    @SerializedName("embossDirection")
    @Expose
    private float embossDirection[] = {1, 1, 1};

    @SerializedName("embossLight")
    @Expose
    private float embossLight = 1;

    @SerializedName("embossSpacular")
    @Expose
    private float embossSpacular = 4;

    @SerializedName("embossBlur")
    @Expose
    private float embossBlur = 3.5f;

    @SerializedName("effectType")
    @Expose
    private int effectType = 0;

    @SerializedName("penWidth")
    @Expose
    private float penWidth = 5;

    @SerializedName("penType")
    @Expose
    private int penType = 200;

    /**
     * The JSON key is mLineOptimize, not the field name, so stored data must use that key.
     */
    @SerializedName("mLineOptimize")
    @Expose
    private int lineOptimize = 1;

    public int getBlurAlpha() {
        return blurAlpha;
    }

    public float getBlurOffset() {
        return blurOffset;
    }

    public float getBlurRadius() {
        return blurRadius;
    }

    public int getBlurType() {
        return blurType;
    }

    public int getEffectType() {
        return effectType;
    }

    public float getEmbossBlur() {
        return embossBlur;
    }

    public float[] getEmbossDirection() {
        return embossDirection;
    }

    public float getEmbossLight() {
        return embossLight;
    }

    public float getEmbossSpacular() {
        return embossSpacular;
    }

    public int getLineOptimize() {
        return lineOptimize;
    }

    public int getPenType() {
        return penType;
    }

    public float getPenWidth() {
        return penWidth;
    }

    /**
     * Public and writable from outside; getInstance builds a new object only while this is null.
     */
    public static SignStyle instance;

    /**
     * Writes the whole object under the same key getInstance reads, so the values are restored the
     * next time the process loads them.
     */
    public void save(Context context) {
        com.norlavel.sign.Preferences.putObject(context, "SIGN_BOARD_SIGN_STYLE", this);
    }

    public void setBlurAlpha(int blurAlpha) {
        this.blurAlpha = blurAlpha;
    }

    public void setBlurColors(int[] blurColors) {
        this.blurColors = blurColors;
    }

    public void setBlurOffset(float blurOffset) {
        this.blurOffset = blurOffset;
    }

    public void setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
    }

    public void setBlurType(int blurType) {
        this.blurType = blurType;
    }

    /**
     * Stores the color twice, the same two-entry form getColors returns for a single color.
     */
    public void setColor(int color) {
        setColors(new int[] { color, color });
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public void setEmbossBlur(float embossBlur) {
        this.embossBlur = embossBlur;
    }

    public void setEmbossLight(float embossLight) {
        this.embossLight = embossLight;
    }
}
