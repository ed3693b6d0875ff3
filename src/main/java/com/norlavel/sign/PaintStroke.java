/*
 * Base for a drawing tool that turns touch down, move and up events, each with a position, time
 * and force, into strokes drawn on a Canvas. Pixels live in engine: getBitmap returns its
 * foreground and getCacheBitmap its background bitmap. The constructor sets only config, callback
 * and context, so engine must be assigned before either getter runs.
 */
package com.norlavel.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

public abstract class PaintStroke {

    public float size = 150f;

    public BaseLayerRenderer engine;

    public Size paintConfig;

    public RegionListener callback;

    public Context context;

    public PaintStroke(Context context, Size config, RegionListener callback){
        this.paintConfig = config;
        this.callback = callback;
        this.context = context;
    }

    public abstract void onTouchDown(float px, float py, long now, float force);

    public abstract void onTouchMove(float px, float py, long now, float force);

    public abstract void onTouchUp(float px, float py, long now, float force);

    public abstract void reset();

    public Bitmap getBitmap(){
        return engine.getForegroundBitmap();
    }

    public Bitmap getCacheBitmap(){
        return engine.getBackgroundBitmap();
    }

    public abstract void draw(Canvas canvas);

    public abstract void setActive(boolean active);
}
