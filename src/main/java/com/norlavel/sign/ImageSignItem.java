/*
 * From an ImageSource, a new image layer over the unit rectangle becomes the selected child. From
 * JSON, the parent restores the children and the first content image layer is selected.
 */
package com.norlavel.sign;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sticker holding one image layer (a picture, a text image or a generated signature image).
 */
public class ImageSignItem extends StickerEditor {
    public ImageSignItem(ImageSource source) {
        super();
        this.selected = new ImageLayer(new RectBox(0, 0, 1, 1), source, EditMode.HANDLE_IMAGE);
        // Index 0 puts the content layer ahead of any children the parent constructor has added.
        children.add(0, selected);
    }

    public ImageSignItem(JSONObject json) throws JSONException {
        super(json);
        for (DocumentBase child : children) {
            // If no child qualifies, selected stays unset by this loop.
            if (child instanceof ImageLayer && child != getMoveHandle() && isContentMode(child.getMode())) {
                this.selected = (RectObject) child;
                break;
            }
        }
    }

    /**
     * Content here means any mode other than the delete, edit, scale and play handles and HAND.
     */
    private static boolean isContentMode(EditMode mode) {
        return mode != EditMode.HANDLE_DEL && mode != EditMode.HANDLE_EDIT && mode != EditMode.HANDLE_SCALE
                && mode != EditMode.HANDLE_PLAY && mode != EditMode.HAND;
    }
}
