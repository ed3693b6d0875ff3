package com.norlavel.sign;

import android.opengl.GLES20;
import android.view.MotionEvent;

import com.norlavel.newsign.view.KOpenGLView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A document object made of child objects drawn in list order (later ones on top). It passes
 * size, view, GL lifecycle and parameter changes on to every child, and keeps the crop viewport
 * and an optional capture framebuffer for reading the drawn frame back.
 */
public class OverlayBase extends DocumentBase {
    /** Children in drawing order. {@code layers} is the same list under the name artworks use. */
    protected final List<DocumentBase> children = new ArrayList<>();
    protected final List<DocumentBase> layers = children;
    protected RectBox rect;
    /** Projection of the whole scene; its height in GL units follows the view's aspect ratio. */
    protected RenderTarget camera = new RenderTarget();
    protected int viewWidth;
    protected int viewHeight;
    /** Offset applied to hit tests of picture stickers. */
    protected int offsetX;
    protected int offsetY;
    /** Crop area in pixels; drawing and read-back are limited to it. */
    protected ViewRect viewport;
    /** Nesting of overlay drawFrame calls on the GL thread; 0 outside any. */
    private static int drawDepth;
    private FrameLayer captureLayer;
    private boolean capturing;

    public OverlayBase() {
        this.rect = new RectBox(0, 0, 2, 2);
        this.matrix = new DefaultMatrixProvider();
    }

    public OverlayBase(RectBox rect) {
        this();
        this.rect = rect;
    }

    public OverlayBase(JSONObject json) throws JSONException {
        super(json);
        this.matrix = new DefaultMatrixProvider();
        this.rect = json.has("RECT") ? new RectBox(json.getJSONObject("RECT")) : new RectBox(0, 0, 2, 2);
        JSONArray array = json.optJSONArray("CHILDREN");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                children.add(DocumentBase.fromJson(array.getJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("RECT", rect.toJson());
        JSONArray array = new JSONArray();
        for (DocumentBase child : children) {
            JSONObject childJson = child.toJson();
            if (childJson != null) {
                array.put(childJson);
            }
        }
        json.put("CHILDREN", array);
        return json;
    }

    public List<DocumentBase> getChildren() {
        return children;
    }

    @Override
    public void attachView(KOpenGLView glView) {
        super.attachView(glView);
        for (DocumentBase child : children) {
            child.attachView(glView);
        }
    }

    /** Creates every child's GL resources and runs its one-time setup. */
    @Override
    public void onDetach() {
        super.onDetach();
        for (DocumentBase child : children) {
            child.onDetach();
            child.onInit();
        }
    }

    @Override
    public void onAttach() {
        super.onAttach();
        for (DocumentBase child : children) {
            child.onAttach();
        }
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        this.viewWidth = width;
        this.viewHeight = height;
        for (DocumentBase child : children) {
            child.setSize(width, height);
        }
    }

    @Override
    public void updateView(boolean animated) {
        super.updateView(animated);
        for (DocumentBase child : children) {
            child.updateView(animated);
        }
    }

    /**
     * Draws every visible child. The outermost overlay then makes the capture buffer (or the
     * screen) current again, so its own final pass goes there rather than into an offscreen layer.
     */
    @Override
    public void drawFrame() {
        if (!visible) {
            return;
        }
        drawDepth++;
        try {
            for (DocumentBase child : new ArrayList<>(children)) {
                if (child.isVisible()) {
                    child.drawFrame();
                }
            }
        } finally {
            drawDepth--;
        }
        if (drawDepth == 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, capturing && captureLayer != null ? captureLayer.getFramebufferId() : 0);
            if (viewWidth > 0 && viewHeight > 0) {
                GLES20.glViewport(0, 0, viewWidth, viewHeight);
            }
        }
    }

    /** Later children are on top, so they get the touch first. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (int i = children.size() - 1; i >= 0; i--) {
            if (children.get(i).onTouch(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsPoint(ItemData worldPoint, int offsetX, int offsetY) {
        for (DocumentBase child : children) {
            if (child.isVisible() && child.containsPoint(worldPoint, offsetX, offsetY)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setParamValue(String key, float value) {
        super.setParamValue(key, value);
        for (DocumentBase child : children) {
            child.setParamValue(key, value);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (DocumentBase child : children) {
            child.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (DocumentBase child : children) {
            child.onPause();
        }
    }

    @Override
    public void onAction(int action) {
        super.onAction(action);
        for (DocumentBase child : children) {
            child.onAction(action);
        }
    }

    @Override
    public void onSaved() {
        super.onSaved();
        for (DocumentBase child : children) {
            child.onSaved();
        }
    }

    @Override
    public boolean hasVisibleFlag() {
        for (DocumentBase child : children) {
            if (child.hasVisibleFlag()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void release() {
        super.release();
        if (captureLayer != null) {
            captureLayer.release();
            captureLayer = null;
        }
    }

    /** Sets the pixel crop area; the scene's camera keeps the full view. */
    public void setCropArea(ViewRect area, int width, int height) {
        this.viewport = area;
        this.viewWidth = width;
        this.viewHeight = height;
    }

    /** Routes the next frame into an offscreen buffer of the view's size, for read-back. */
    public void bindFrameBuffer() {
        if (captureLayer == null) {
            captureLayer = new FrameLayer();
        }
        if (captureLayer.getWidth() != viewWidth || captureLayer.getHeight() != viewHeight) {
            captureLayer.resize(viewWidth, viewHeight);
        }
        capturing = true;
        captureLayer.bind();
        captureLayer.clear();
    }

    public void unbindFrameBuffer() {
        capturing = false;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}
