package com.norlavel.sign;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.view.MotionEvent;

import com.norlavel.newsign.view.KOpenGLView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Scene of the drawing screen: one full-view ink renderer that takes the touches, with the pen
 * colour kept in pen settings.
 */
public class DrawPresenter extends DocumentBase {
    /** The pen's current colour as ARGB. */
    public static class PenSettings {
        private int color = 0xFF000000;

        public int getColor() {
            return color;
        }
    }

    private final InkRenderer inkRenderer = new InkRenderer(new RectBox(0, 0, 2, 2));
    private final PenSettings penSettings = new PenSettings();
    private int width;
    private int height;

    public InkRenderer getInkRenderer() {
        return inkRenderer;
    }

    public PenSettings getPenSettings() {
        return penSettings;
    }

    /** Makes the pen draw in one solid colour. */
    public void setPenItem(ItemData pen) {
        penSettings.color = pen.toArgb();
        List<ItemData> colors = new ArrayList<>();
        colors.add(pen);
        inkRenderer.getBrush().setPoints(colors);
    }

    /** True while no stroke is visible. */
    public boolean isEmpty() {
        return inkRenderer.getStrokeHistory().visibleStrokes().getStrokes().isEmpty();
    }

    @Override
    public void attachView(KOpenGLView glView) {
        super.attachView(glView);
        inkRenderer.attachView(glView);
    }

    @Override
    public void onSurfaceCreated() {
        inkRenderer.onSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        this.width = width;
        this.height = height;
        inkRenderer.setSize(width, height);
        inkRenderer.rebuild();
    }

    @Override
    public void drawFrame() {
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        inkRenderer.drawFrame();
    }

    @Override
    public void handleTouch(MotionEvent event) {
        inkRenderer.onTouchEvent(event);
        markChanged(true);
    }

    @Override
    public void setParamValue(String key, float value) {
        inkRenderer.setParamValue(key, value);
    }

    @Override
    public void release() {
        inkRenderer.release();
    }

    /**
     * Draws the ink into an offscreen layer and reads it back; runs on the GL thread. Null before
     * the surface has a size.
     */
    public Bitmap exportBitmap() {
        if (width <= 0 || height <= 0) {
            return null;
        }
        FrameLayer layer = new FrameLayer();
        layer.resize(width, height);
        layer.bind();
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        inkRenderer.rebuild();
        inkRenderer.drawFrame();
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        layer.unbind();
        layer.release();
        pixels.rewind();
        PixelBuffer.flipVertical(pixels, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(pixels);
        return bitmap;
    }
}
