package com.norlavel.sign;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The artwork's paper: an image layer (usually a nine-patch border) sized to the view.
 */
public class PaperLayer extends ImageLayer {
    public PaperLayer(RectBox rect, ImageSource source) {
        super(rect, source, EditMode.BORDER);
    }

    public PaperLayer(JSONObject json) throws JSONException {
        super(json);
    }
}
