/*
 * Adapts GL surface callbacks to a DocumentBase scene. It forwards surface creation, resizing and
 * drawing to the scene. It records whether native MSAA is usable before scene setup, and reports
 * per-frame timing and FPS text.
 */
package com.norlavel.sign;

import com.norlavel.newsign.Native;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GlRenderer2 implements GlRenderer {

    private DocumentBase sceneRenderer;
    public static boolean msaaSupported;
    private FrameInfoListener fpsListener;

    public GlRenderer2(DocumentBase renderer) {
        sceneRenderer = renderer;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        DebugLog.logDebug("KRender", "+++++ onDrawFrame :" + Thread.currentThread());
        TimeTracker.getInstance().start("onDrawFrame");
        sceneRenderer.drawFrame();
        long cost = TimeTracker.getInstance().end("onDrawFrame");
        float fpsValue = FpsCounter.getInstance().getFps();

        int thumbnailCount = FpsCounter.getInstance().getCount();
        String logBuffer = String.format("Fps: %f ,cost: %d /ms count: %d ",
                fpsValue, cost, thumbnailCount);

        // With no frame-info listener set, the formatted stats go to the error log instead, so
        // they are still visible.
        if (fpsListener != null) {
            fpsListener.onFrameInfo(logBuffer);
        } else {
            DebugLog.logError("KRender", "+++++ " + logBuffer);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        DebugLog.logDebug("KRender", "+++++ onSurfaceChanged w:" + width + " h:" + height + " :" + Thread.currentThread());
        sceneRenderer.onSurfaceChanged(width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        DebugLog.logDebug("KRender", "+++++ onSurfaceCreated");
        // The static flag is refreshed on each surface creation and set before the scene's own
        // setup runs.
        msaaSupported = Native.get().nativeIsMsaaCanUse();
        sceneRenderer.onSurfaceCreated();
    }
}
