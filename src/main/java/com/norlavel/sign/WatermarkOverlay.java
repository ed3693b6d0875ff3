/*
 * Image layer for watermarks that can be built empty, from JSON, or from a rectangle and an image
 * source tagged with the WATERMARK mode.
 */
package com.norlavel.sign;

import org.json.JSONException;
import org.json.JSONObject;

public class WatermarkOverlay extends ImageLayer {

    public WatermarkOverlay() {
    }

    public WatermarkOverlay(JSONObject jobj) throws JSONException {
        super(jobj);
    }

    public WatermarkOverlay(RectBox rect, ImageSource descriptor) {
        super(rect, descriptor, EditMode.WATERMARK);
    }

    // 绘制水印
    @Override
    public void draw(ViewRect canvas, int width, int height) {
        // All drawing is left to ImageLayer.
        super.draw(canvas, width, height);
    }
}
