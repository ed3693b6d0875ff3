package com.norlavel.sign;

import android.view.MotionEvent;

import com.norlavel.newsign.view.KOpenGLView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every object in an artwork scene, and of the scene itself. It carries the object's
 * render target and matrices, its transform, visibility and edit mode, the GL view it draws in,
 * and the GL lifecycle: onDetach creates GL resources, onAttach frees them.
 */
public abstract class DocumentBase {
    protected RenderTarget renderer = new RenderTarget();
    protected MatrixProvider matrix = renderer;
    protected LayerKind kind = LayerKind.NONE;
    protected AlignMode alignMode = AlignMode.NONE;
    protected boolean editable = true;
    protected EditMode mode = EditMode.NORMAL;
    protected boolean visible = true;
    protected boolean touchable = true;
    protected boolean dirty;
    protected boolean changed;
    protected boolean visibleFlag;
    protected KOpenGLView glView;
    private Transform transform;

    protected DocumentBase() {
    }

    protected DocumentBase(AlignMode alignMode, boolean editable, EditMode editMode) {
        this.alignMode = alignMode;
        this.editable = editable;
        this.mode = editMode;
    }

    protected DocumentBase(JSONObject json) throws JSONException {
        if (json.has("KIND")) {
            this.kind = LayerKind.valueOf(json.getString("KIND"));
        }
        if (json.has("ALIGN")) {
            this.alignMode = AlignMode.valueOf(json.getString("ALIGN"));
        }
        this.editable = json.optBoolean("EDITABLE", true);
        this.mode = EditMode.fromCode(json.optInt("MODE", EditMode.NORMAL.getCode()));
        this.visible = json.optBoolean("VISIBLE", true);
        this.touchable = json.optBoolean("TOUCHABLE", true);
        if (json.has("TRANSFORM")) {
            this.transform = new Transform(json.getJSONObject("TRANSFORM"));
        }
    }

    /** The class name is stored so OverlayBase can rebuild the right subclass. */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("CLASS", getClass().getName());
        json.put("KIND", kind.name());
        json.put("ALIGN", alignMode.name());
        json.put("EDITABLE", editable);
        json.put("MODE", mode.getCode());
        json.put("VISIBLE", visible);
        json.put("TOUCHABLE", touchable);
        if (transform != null) {
            json.put("TRANSFORM", transform.toJson());
        }
        return json;
    }

    /** Rebuilds an object from JSON written by toJson, using its stored class. */
    public static DocumentBase fromJson(JSONObject json) throws JSONException {
        String name = json.getString("CLASS");
        try {
            return (DocumentBase) Class.forName(name).getConstructor(JSONObject.class).newInstance(json);
        } catch (ReflectiveOperationException e) {
            throw new JSONException("cannot create " + name + ": " + e);
        }
    }

    // ---- GL lifecycle ----

    /** Frees this object's GL resources. */
    public void onAttach() {
    }

    /** Creates this object's GL resources; needs a current GL context. */
    public void onDetach() {
    }

    /** One-time setup after the GL resources exist. */
    public void onInit() {
    }

    public void onSurfaceCreated() {
        onDetach();
        onInit();
    }

    public void onSurfaceChanged(int width, int height) {
        setSize(width, height);
    }

    public void setSize(int width, int height) {
        renderer.setViewport(width, height);
    }

    /** Rebuilds the model matrix after the object's geometry changed. */
    public void updateView(boolean animated) {
    }

    public void onLayout(BaseLayer parent, int x, int y) {
    }

    public void onSizeChanged(RenderTarget target, int width, int height) {
    }

    /** Draws one frame of this object when it is visible. */
    public void drawFrame() {
        if (!visible) {
            return;
        }
        onDraw();
        draw();
    }

    public void onDraw() {
    }

    public void draw() {
    }

    public void draw(ViewRect canvas, int width, int height) {
        draw();
    }

    /** Frees GL resources; the object can be set up again with onSurfaceCreated. */
    public void release() {
        onAttach();
    }

    public void onRelease() {
    }

    public void onRecycle() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onAction(int action) {
    }

    // ---- view, touch and parameters ----

    public void attachView(KOpenGLView glView) {
        this.glView = glView;
    }

    public boolean onTouch(MotionEvent event) {
        return touchable && onTouchEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /** Entry point for touches forwarded from the GL view. */
    public void handleTouch(MotionEvent event) {
        onTouch(event);
    }

    public boolean containsPoint(ItemData worldPoint, int offsetX, int offsetY) {
        return false;
    }

    public void onSelect() {
    }

    public void onDeselect() {
    }

    /** A named parameter change, for example "normal_update". */
    public void setParamValue(String key, float value) {
    }

    public void applyUpdate(String key, float value) {
        setParamValue(key, value);
    }

    public void updateValue(String key, float value) {
        applyUpdate(key, value);
    }

    // ---- state ----

    public void markChanged(boolean changed) {
        this.changed = changed;
    }

    /** True when there are edits not yet saved. */
    public boolean hasChanges() {
        return changed;
    }

    public void onSaved() {
        changed = false;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public boolean hasVisibleFlag() {
        return visibleFlag;
    }

    public void setVisibleFlag(boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public EditMode getMode() {
        return mode;
    }

    public void setMode(EditMode mode) {
        this.mode = mode;
    }

    public RenderTarget getRenderer() {
        return renderer;
    }

    /** This object, as the holder of its transform. */
    public DocumentBase getHolder() {
        return this;
    }

    public Transform getTransform() {
        if (transform == null) {
            transform = new Transform();
        }
        return transform;
    }

    public void setTransform(Transform transform) {
        this.transform = transform;
    }
}
