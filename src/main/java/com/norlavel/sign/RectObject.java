/*
 * Document object placed by a rectangle. It holds the current rect, a base rect that computeRect
 * and hit testing use, and an optional AspectRatio scaler that divides the height. updateView
 * rebuilds the renderer matrix from rect and scaler, and setSize updates the viewport before
 * calling it. containsPoint maps computeRect through that matrix to test a point. toJson and the
 * JSON constructor store and restore rect under the RECT key.
 */
package com.norlavel.sign;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A document object that has the shape of a rectangle
 */
public class RectObject extends DocumentBase {
    /**
     * RectBox arguments are center x, center y, width and height, as computeRect shows. So
     * unitRect is a 1 by 1 box centered on the origin, and doubleRect is a 2 by 2 box.
     */
    public RectBox unitRect = new RectBox(0, 0, 1, 1);
    public RectBox doubleRect = new RectBox(0, 0, 2, 2);
    protected RectBox rect;
    protected RectBox baseRect;
    protected AspectRatio scaler;
    protected int width;
    protected int height;

    protected RectObject() {
        // This constructor leaves baseRect null, so setBaseRect must be called before computeRect
        // or containsPoint.
        this.rect = unitRect;
    }

    /**
     * Requires the user to provide a rect box
     */
    protected RectObject(RectBox rectBox) {
        this(rectBox, AlignMode.NONE, true, EditMode.NORMAL);
    }

    protected RectObject(RectBox rectBox, AlignMode alignMode, boolean editable, EditMode editMode) {
        super(alignMode, editable, editMode);
        this.rect = rectBox;
        this.baseRect = rectBox;
    }

    protected RectObject(JSONObject object) throws JSONException {
        super(object);
        // Throws JSONException when RECT is absent. baseRect starts as the same instance as rect.
        this.rect = new RectBox(object.getJSONObject("RECT"));
        this.baseRect = rect;
    }


    public RectBox computeRect() {
        // For example, a scaler value of 2 gives a factor of 0.5, so a base height of 4 becomes 2
        // while the center and width stay the same. With no scaler the factor is 1.
        float scaleFactor = this.scaler != null ? (1.0f / this.scaler.getValue()) : 1.0f;
        RectBox paintBox = new RectBox(baseRect.getCenterX(),
                baseRect.getCenterY(),
                baseRect.getWidth(),
                baseRect.getHeight() * scaleFactor);
        return paintBox;

    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void setSize(int width, int height) {
        // after each size change
        this.width = width;
        this.height = height;
        renderer.setViewport(width, height);
        updateView(false);
    }

    @Override
    public void updateView(boolean animated) {
        if (animated) renderer.getMatrix().resetAnimated();
        else renderer.getMatrix().reset();

        // The scale is half the width and half the scaler-adjusted height, then the matrix is
        // translated to the rect center. For example, width 4, height 2 and a scaler of 2 give a
        // scale of 2 by 0.5.
        renderer.getMatrix()
                .scale(this.rect.getWidth() / 2, rect.getHeight() * (1.0f / (this.scaler != null ? this.scaler.getValue() : 1.0f)) / 2, 1.0f)
                .translate(this.rect.getCenterX(), this.rect.getCenterY(), 0f);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject out = super.toJson();
        // When the base class returns null, that null is passed through and no RECT entry is
        // written.
        if (out == null) return out;
        out.put("RECT", this.rect.toJson());
        return out;
    }

    public RectBox getRect() {
        return rect;
    }

    public void setRect(RectBox rect) {
        // Only rect changes here. baseRect, which computeRect and containsPoint use, keeps its old
        // value.
        this.rect = rect;
    }

    public void setBaseRect(RectBox rect) {
        this.baseRect = rect;
    }


    public AspectRatio getScaler() {
        return scaler;
    }

    public void setScaler(AspectRatio scaler) {
        this.scaler = scaler;
    }

    public boolean containsPoint(ItemData pointF, int width, int height) {
        // The width and height arguments go to toPoints, not the width and height fields stored by
        // setSize.
        return PolygonUtils.contains(
                MatrixUtils.transformPoints(getRenderer().getMatrix().getValues(), computeRect().toPoints(width, height)),
                pointF);
    }


}
