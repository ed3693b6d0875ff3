package com.norlavel.sign;

import android.content.Context;

/**
 * The pen settings shared by the signature views and stroke renderers. One instance per process,
 * loaded from Preferences (JSON under "APP_PEN_CONFIG") on first use; the setters save it back.
 */
public class AppConfig {
    private static AppConfig instance;

    /** Whether animated (GIF) media is listed; off unless switched on at runtime. */
    public static boolean gifEnabled = false;

    public int penColor = 0xFF000000;
    public int penStyle = 103;
    public int penType = 0;
    public int editMode = 0;
    public int primaryColor = 0xFF000000;
    /** Pen width in dp, as set from the width seek bar. */
    public int strokeWidth = 5;
    /** Narrowest and widest stroke in px that the width smoothing may give. */
    public float minWidth = 2.5f;
    public float maxWidth = 10f;
    /** Inputs of the size calculator. */
    public int minSize = 2;
    public int maxSize = 10;
    public float ratioA = 1f;
    public float ratioB = 1f;
    public float ratioC = 1f;
    public float scale = 1f;
    /** Factor on the distance between two touch points, and how many velocities are averaged. */
    public float distanceScale = 1f;
    public int smoothCount = 3;

    public static synchronized AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = Preferences.getObject(context, "APP_PEN_CONFIG", AppConfig.class);
            if (instance == null) {
                instance = new AppConfig();
            }
        }
        return instance;
    }

    public static AppConfig load(Context context) {
        return getInstance(context);
    }

    public void save(Context context) {
        Preferences.putObject(context, "APP_PEN_CONFIG", this);
    }

    /**
     * Space kept around the strokes so the widest pen is not clipped: the widest width, in px.
     */
    public int getPadding(Context context) {
        return (int) Math.ceil(Math.max(maxWidth, ScreenUtils.dpToPx(context, strokeWidth)));
    }

    /**
     * Margin around the stroke bounds when a signature is cropped: 8dp plus the padding.
     */
    public int getMargin(Context context) {
        return ScreenUtils.dpToPx(context, 8f) + getPadding(context);
    }

    public void setStyle(Context context, int styleId) {
        this.penStyle = styleId;
        save(context);
    }

    /**
     * Sets the pen width in dp; the smoothing range becomes half to twice the width in px.
     */
    public void setStrokeWidth(Context context, int width) {
        this.strokeWidth = Math.max(1, width);
        float px = ScreenUtils.dpToPx(context, this.strokeWidth);
        this.minWidth = px / 2f;
        this.maxWidth = px * 2f;
        this.minSize = (int) this.minWidth;
        this.maxSize = (int) this.maxWidth;
        save(context);
    }

    public void savePenWidth(Context context, int width) {
        setStrokeWidth(context, width);
    }
}
