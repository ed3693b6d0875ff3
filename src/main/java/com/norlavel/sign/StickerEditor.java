/*
 * Sticker editing overlay that keeps a frame, four corner handles (delete, scale, play, edit) and
 * a move handle as children beside the selected element, positions them around it and turns
 * touches into transforms. A touch down picks a mode by testing the handles in priority order and
 * notifies the listener on edit, delete and play hits; later moves translate, or scale and rotate,
 * every child by the change since the previous move. The selected element's transform is saved
 * under "MM", and the JSON constructor applies it to each child. Handle visibility follows
 * selection and whether the sticker model is editable.
 */
package com.norlavel.sign;

import android.view.MotionEvent;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class StickerEditor extends OverlayBase {

    /**
     * updateHandles, hitTestHandles and toJson dereference this directly, so they need it set;
     * onTouchEvent returns early when it is null.
     */
    protected RectObject selected;

    // 0 none, 1 move, 2 scale and rotate, 3 delete, 4 play, 5 edit
    private int mode = 0;
    /**
     * Outline around the selected element; its visibility also gates the move-time transforms in
     * onTouchEvent.
     */
    private FenceSprite frame;
    private ImageLayer deleteHandle, scaleHandle, playHandle, editHandle, moveHandle;

    private StickerListener2 listener;
    
    /**
     * Added to both width and height of the selected rect to size the frame, e.g. a 1 x 0.5 rect
     * gives a 1.3 x 0.8 frame.
     */
    private float padding = 0.3f;

    public StickerEditor() {
        super();
        // Every helper starts hidden; onSelect and setHandlesVisible decide later what shows.
        frame = new FenceSprite(new RectBox(0, 0, 2, 2));
        frame.setVisible(false);
        deleteHandle = new ImageLayer(new RectBox(0, 0, 0.15f, 0.15f), ImageSource.fromPath("texture/ic_sticker_delete.png"), EditMode.HANDLE_DEL);
        deleteHandle.setVisible(false);
        scaleHandle = new ImageLayer(new RectBox(0, 0, 0.15f, 0.15f), ImageSource.fromPath("texture/ic_sticker_control.png"), EditMode.HANDLE_SCALE);
        scaleHandle.setVisible(false);
        playHandle = new ImageLayer(new RectBox(0, 0, 0.15f, 0.15f), ImageSource.fromPath("texture/ic_anim_control.png"), EditMode.HANDLE_PLAY);
        playHandle.setVisible(false);
        editHandle = new ImageLayer(new RectBox(0, 0, 0.15f, 0.15f), ImageSource.fromPath("texture/ic_sticker_color_filter.png"), EditMode.HANDLE_EDIT);
        editHandle.setVisible(false);
        // Starts as a 1 x 1 box with the default color's image; applyColor, applyScale and setSize
        // resize it later.
        moveHandle = new ImageLayer(new RectBox(0, 0, 1, 1), ColorValue.DEFAULT.getImageSource(), EditMode.HAND);
        moveHandle.setVisible(false);
        // As children, the helpers draw and hit-test with the overlay, and onTouchEvent transforms
        // them together with the element.
        children.addAll(Arrays.asList(
                frame,
                deleteHandle,
                scaleHandle,
                playHandle,
                editHandle,
                moveHandle
        ));
    }

    private void updateHandles() {
        // Grows the selected rect by padding, then puts the small handles on its corners: delete
        // top-left, edit top-right, play bottom-left, scale bottom-right.
        RectBox rect = new RectBox(selected.computeRect().getX(), selected.computeRect().getY(), selected.computeRect().getWidth() + padding, selected.computeRect().getHeight() + padding);
        frame.setRect(rect);
        deleteHandle.setRect(new RectBox(frame.getRect().getLeft(), frame.getRect().getTop(), 0.15f, 0.15f));
        scaleHandle.setRect(new RectBox(frame.getRect().getRight(), frame.getRect().getBottom(), 0.15f, 0.15f));
        playHandle.setRect(new RectBox(frame.getRect().getLeft(), frame.getRect().getBottom(), 0.15f, 0.15f));
        editHandle.setRect(new RectBox(frame.getRect().getRight(), frame.getRect().getTop(), 0.15f, 0.15f));
    }

    @Override
    public void onDeselect() {
        super.onDeselect();
        // Hides everything except the element and moveHandle, whose visibility stays as last set.
        for (DocumentBase view : this.children) {
            if (view != this.selected && view != this.moveHandle) {
                view.setVisible(false);
            }
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Only the selected element's transform is saved; the JSON constructor restores that one
        // transform onto every child.
        JSONObject jo = super.toJson();
        // belows are transformations
        jo.put("MM", this.getSelected().getHolder().getTransform().toJson());
        return jo;
    }

    /**
     * Touch position, angle in degrees and scale ratio from the previous move; a zero angle or
     * scale means the gesture has no baseline yet.
     */
    float lastX, lastY, lastAngle, lastScale = 0;
    /**
     * Corners of the selected rect mapped through the inverse transform, captured on each touch
     * down.
     */
    private ItemData[] touchPoints;

    @Override
    public boolean containsPoint(ItemData worldPoint, int offsetX, int offsetY) {
        // Both tests use the overlay's own offsetX and offsetY.
        if (selected != null && selected.containsPoint(worldPoint, super.offsetX, super.offsetY)) {
            return true;
        }
        return super.containsPoint(worldPoint, super.offsetX, super.offsetY);
    }

    /**
     * Same hit tests as a touch down but with no mode change and no listener call; a selected
     * element is required.
     */
    public boolean hitTestHandles(ItemData worldPoint) {
        // Only PictureElement selections are tested with the overlay offsets; other elements and
        // every handle use zero offsets.
        int x = 0, y = 0;
        if (this.selected instanceof PictureElement) {
            x = this.offsetX;
            y = this.offsetY;
        }
        boolean hitScale = scaleHandle.containsPoint(worldPoint, 0, 0);
        boolean hitSelf = selected.containsPoint(worldPoint, x, y);
        boolean hitDelete = deleteHandle.containsPoint(worldPoint, 0, 0);
        boolean hitControl = playHandle.containsPoint(worldPoint, 0, 0);
        boolean hitEdit = editHandle.containsPoint(worldPoint, 0, 0);
        return hitSelf || hitScale || hitDelete || hitControl || hitEdit;
    }

    public StickerModel getStickerModel() {
        // Only InkRenderer selections carry a sticker model; any other selection, or none, gives
        // null, and the model-based methods below then do nothing.
        if (selected instanceof InkRenderer) {
            return ((InkRenderer) selected).getInkParam().getModel();
        }
        return null;
    }

    public void setHandlesVisible(boolean visible) {
        StickerModel model = getStickerModel();
        // Without a model the move handle counts as not editable and is hidden.
        boolean editable = model != null && model.isEditable();
        for (DocumentBase view : this.children) {
            if (view == selected) {
                continue;
            }
            if (view == this.moveHandle) {
                this.moveHandle.setVisible(editable);
            } else if (view == playHandle && !(selected instanceof InkRenderer)) {
                // The play handle shows only for InkRenderer selections, whatever visible says.
                view.setVisible(false);
            } else {
                // The frame and the delete, scale and edit handles follow the requested
                // visibility.
                view.setVisible(visible);
            }
        }
    }


    public void applyColor(ColorValue color) {
        StickerModel model = getStickerModel();
        if (model != null) {
            model.setColor(color);
            moveHandle.setSource(color.getImageSource());
            getMoveHandle().onStickerChanged();
            // moveHandle becomes a square at the origin whose side is the uniform scale, e.g.
            // scale 1.5 gives a 1.5 x 1.5 box; rect and base rect are set together so they match.
            RectBox box = new RectBox(0, 0, model.getTransform().getUniformScale(), model.getTransform().getUniformScale());
            moveHandle.setRect(box);
            moveHandle.setBaseRect(box);
            moveHandle.updateView(true);
            // Empty hook here, for subclasses to react once the handle has changed.
            onHandleUpdated();
        }
    }

    public void applyScale(float scale) {
        StickerModel model = getStickerModel();
        // Unlike applyColor, this needs the model to be editable as well as present.
        if (model != null && model.isEditable()) {
            model.getTransform().setUniformScale(scale);
            RectBox box = new RectBox(0, 0, model.getTransform().getUniformScale(), model.getTransform().getUniformScale());
            moveHandle.setRect(box);
            moveHandle.setBaseRect(box);
            moveHandle.updateView(true);
            onHandleUpdated();
        }
    }

    public void setEditable(boolean editable) {
        StickerModel model = getStickerModel();
        if (model != null) {
            // Without a model neither the flag nor the handle's visibility changes.
            model.setEditable(editable);
            if (moveHandle != null) {
                moveHandle.setVisible(editable);
            }
        }
    }

    @Override
    public void setSize(int width, int height) {
        // Runs before super.setSize and reads selected, so a selection must exist before sizing.
        this.updateHandles();
        StickerModel model = getStickerModel();
        if (model != null) {
            RectBox box = new RectBox(0, 0, model.getTransform().getUniformScale(), model.getTransform().getUniformScale());
            moveHandle.setRect(box);
            moveHandle.setBaseRect(box);
        }
        super.setSize(width, height);
        if (moveHandle != null) {
            onHandleUpdated();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Base handling always runs first, even when nothing is selected.
        super.onTouchEvent(event);
        if (this.selected == null) return false;
        int x = 0, y = 0;
        // These offsets apply to the element's own hit test and corner lookups only for
        // PictureElement selections.
        if (this.selected instanceof PictureElement) {
            x = this.offsetX;
            y = this.offsetY;
        }
        // The touch point itself is converted with the overlay offsets whatever the selection
        // type.
        ItemData touchPoint = PointUtils.toLocal(ItemData.ofXY(event.getX(), event.getY()), offsetX, offsetY);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.lastX = touchPoint.getX();
                this.lastY = touchPoint.getY();
                touchPoints = MatrixUtils.transformPoints(this.selected.getHolder().getTransform().getInverseMatrix(), this.selected.computeRect().getCorners(x, y));
                // All five hits are computed, then resolved by priority: scale, edit, delete,
                // play, then the element body; a touch on both the scale handle and the body
                // counts as scale.
                boolean hitScale = scaleHandle.containsPoint(touchPoint, 0, 0);
                boolean hitSelf = selected.containsPoint(touchPoint, x, y);
                boolean hitDelete = deleteHandle.containsPoint(touchPoint, 0, 0);
                boolean hitControl = playHandle.containsPoint(touchPoint, 0, 0);
                boolean hitEdit = editHandle.containsPoint(touchPoint, 0, 0);
                if (hitScale) {
                    this.mode = 2;
                } else if (hitEdit) {
                    this.mode = 5;
                    // Edit, delete and play notify the listener at once on touch down; with no
                    // listener only the mode changes.
                    if (listener != null) {
                        listener.onEdit(this);
                    }
                } else if (hitDelete) {
                    this.mode = 3;
                    if (listener != null) {
                        listener.onDelete(this);
                    }
                } else if (hitControl) {
                    this.mode = 4;
                    if (listener != null) {
                        listener.onPlay(this);
                    }
                } else if (hitSelf) {
                    this.mode = 1;
                } else {
                    this.mode = 0;
                    // A miss leaves the event unconsumed so other handlers may take it.
                    return false;
                }
                // mode is above 0 on every path that reaches here, so a hit always shows the
                // handles.
                boolean has_el = mode > 0;
                this.setHandlesVisible(has_el);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = touchPoint.getX() - lastX;
                float dy = touchPoint.getY() - lastY;
                // Corners 0 and 4 of the selected rect in transformed space; lt to rb spans the
                // sticker's diagonal.
                ItemData lt = MatrixUtils.transformPoint(this.selected.getHolder().getTransform().getMatrix(), this.selected.computeRect().getCorner(0, x, y));
                ItemData rb = MatrixUtils.transformPoint(this.selected.getHolder().getTransform().getMatrix(), this.selected.computeRect().getCorner(4, x, y));
                ItemData l0 = ItemData.ofXY(lt.getX() - rb.getX(), lt.getY() - rb.getY());
                ItemData l1 = ItemData.ofXY(lt.getX() - touchPoint.getX(), lt.getY() - touchPoint.getY());
                float m0 = l0.length();
                float m1 = l1.length();
                // Ratio of the touch's distance from lt to the diagonal length, e.g. a 100-unit
                // diagonal and a touch 150 away give 1.5.
                float scale = m1 / m0;
                // Z part of the cross product of lt-to-rb and lt-to-touch, telling which side of
                // the diagonal the touch lies on.
                float cross = (rb.getX() - lt.getX()) * (touchPoint.getY() - lt.getY()) - (touchPoint.getX() - lt.getX()) * (rb.getY() - lt.getY());
                float dot = l0.normalized().dot(l1.normalized());
                // A NaN dot counts as 0 degrees; clamping keeps acos inside its domain despite
                // rounding.
                dot = Float.isNaN(dot) ? 1.0f : Math.max(-1.0f, Math.min(1.0f, dot));
                float angle = (float) (Math.acos(dot) * 180 / Math.PI);
                if (cross > 0.0f) {
                    // acos yields 0 to 180 degrees; flipping on a positive cross widens that to 0
                    // to 360, e.g. 90 becomes 270.
                    angle = 360 - angle;
                }
                // Transforms apply only while the frame is shown and an earlier move has left a
                // baseline, so a gesture's first move just records angle and scale.
                if (frame.isVisible() && lastAngle != 0 && lastScale != 0.0f) {
                    // Captured before the loop because clamping zeroes lastScale partway through,
                    // and the remaining children must still divide by the old baseline.
                    float prevScale = lastScale;
                    for (DocumentBase sticker : children) {
                        if (mode == 2) {
                            ItemData os = sticker.getHolder().getTransform().getScale();
                            // A scale outside 0.3 to 3 is snapped to that bound and the baseline
                            // dropped so the next move starts over; the test reads the scale
                            // before this move's change.
                            if (os.getX() < 0.3f) {
                                sticker.getHolder().getTransform().setScale(ItemData.ofXY(0.3f, 0.3f));
                                lastScale = 0.0f;
                                continue;
                            } else if (os.getX() > 3f) {
                                sticker.getHolder().getTransform().setScale(ItemData.ofXY(3F, 3F));
                                lastScale = 0.0f;
                                continue;
                            }
                            // Applies only the change since the last move, e.g. scale 1.2 then 1.5
                            // multiplies by 1.25, and rotates by the angle difference about the
                            // negative z axis.
                            sticker.getHolder().getTransform().scale(scale / prevScale, scale / prevScale, 1.0f).rotate(angle - lastAngle, 0, 0, -1);
                            this.setDirty(true);
                        } else if (mode == 1) {
                            // Move mode shifts every child, frame and handles included, by the
                            // touch delta.
                            sticker.getHolder().getTransform().translate(dx, dy, 0.0f);
                            this.setDirty(true);
                        }
                    }
                }
                // Updated on every move, applied or not, so the next delta is measured from here.
                this.lastX = touchPoint.getX();
                this.lastY = touchPoint.getY();
                this.lastAngle = angle;
                lastScale = scale;
                return false;
            }
            case MotionEvent.ACTION_UP:
                // Clearing both drops the baseline so the first move of the next gesture does not
                // jump.
                this.lastScale = 0;
                this.lastAngle = 0;
                break;
        }
        return false;
    }

    @Override
    public void onSelect() {
        super.onSelect();
        StickerModel model = getStickerModel();
        // On select the frame and corner handles hide and only an editable model's moveHandle
        // shows, until a touch down calls setHandlesVisible.
        boolean editable = model != null && model.isEditable();
        for (DocumentBase view : this.children) {
            if (view == selected) {
                continue;
            }
            if (view == this.moveHandle && editable) {
                view.setVisible(true);
            } else {
                view.setVisible(false);
            }
        }
    }


    @Override
    public void updateView(boolean changed) {
        // Handles are repositioned before the base update so it works with current rects.
        this.updateHandles();
        super.updateView(changed);
    }

    public void onStickerChanged() {

    }

    protected void onHandleUpdated() {

    }

    public StickerEditor(JSONObject jo) throws JSONException {
        super(jo);
        // Handle fields are rebound from the restored children by type and mode; a field with no
        // matching child stays null.
        for (DocumentBase view : this.children) {
            if (view instanceof FenceSprite) {
                frame = (FenceSprite) view;
            } else if (view instanceof ImageLayer) {
                if (view.getMode() == EditMode.HANDLE_DEL) {
                    deleteHandle = (ImageLayer) view;
                } else if (view.getMode() == EditMode.HANDLE_EDIT) {
                    editHandle = (ImageLayer) view;
                } else if (view.getMode() == EditMode.HANDLE_SCALE) {
                    scaleHandle = (ImageLayer) view;
                } else if (view.getMode() == EditMode.HANDLE_PLAY) {
                    playHandle = (ImageLayer) view;
                } else if (view.getMode() == EditMode.HAND) {
                    moveHandle = (ImageLayer) view;
                }
            }
            // Every child, not only the element, gets its own Transform built from the saved "MM"
            // object.
            view.getHolder().setTransform(new Transform(jo.getJSONObject("MM")));
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onRecycle() {
        super.onRecycle();
    }

    public ImageLayer getMoveHandle() {
        return moveHandle;
    }

    public RectObject getSelected() {
        return selected;
    }

    public void setListener(StickerListener2 listener) {
        this.listener = listener;
    }

}
