package com.norlavel.newsign.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * GL surface that the artwork documents draw into. Scene work is queued onto its GL thread, and
 * redraws are requested on demand.
 */
public class KOpenGLView extends GLSurfaceView {
    /** Offscreen target of the attached document, held until release. */
    private com.norlavel.sign.Renderer frameRenderer;
    private boolean rendererSet;

    public KOpenGLView(Context context) {
        super(context);
    }

    public KOpenGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the GLES client version; must be called before setViewRenderer. */
    public void setGlVersion(int version) {
        setEGLContextClientVersion(version);
    }

    /** Installs the renderer that draws the scene; only the first call takes effect. */
    public void setViewRenderer(GLSurfaceView.Renderer renderer) {
        if (rendererSet) {
            return;
        }
        rendererSet = true;
        setRenderer(renderer);
    }

    /** 0 draws on request only, 1 draws continuously. */
    public void setDrawMode(int mode) {
        setRenderMode(mode);
    }

    public void setFrameRenderer(com.norlavel.sign.Renderer renderer) {
        this.frameRenderer = renderer;
    }

    /** Runs the task on the GL thread, where the GL context is current. */
    public void runOnGlThread(Runnable task) {
        queueEvent(task);
    }

    public void queueOnGl(Runnable task) {
        runOnGlThread(task);
    }

    /** Asks for one more frame. Safe from any thread. */
    public void requestRedraw() {
        requestRender();
    }

    public void requestDraw() {
        requestRedraw();
    }

    public void refresh() {
        requestRedraw();
    }

    /** Drops the frame target; the GL resources themselves are freed by the document's release. */
    public void release() {
        frameRenderer = null;
    }
}
