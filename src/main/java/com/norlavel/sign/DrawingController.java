/*
 * Declares a drawing controller: stroke and selection lists, undo and redo, mode, bounds, indexed
 * items with a count, clearing, reset, stroke width and opacity.
 */
package com.norlavel.sign;

import android.graphics.RectF;

import java.util.List;

public interface DrawingController {

    List<PathNode> getStrokes();

    void setBounds(RectF bounds);

    List<PathNode> getSelectedStrokes();

    void undo();

    void redo();

    void setMode(int mode);

    CropGridListener getItem(int index);

    int getCount();

    void clearAll();

    void reset();

    void setStrokeWidth(float width);

    void setOpacity(float opacity);
}
