package com.norlavel.sign;

import android.content.Context;
import android.text.TextUtils;

/**
 * Builds SignData from the stroke JSON the server returns for a signature.
 */
public class SignBitmapFactory {

    /**
     * Parses strokeJson (SignData JSON) and labels the result with the sign name and style id.
     * Empty or unreadable JSON gives a SignData without strokes.
     */
    public static SignData createSignData(Context context, String name, String styleId, String strokeJson,
                                          float scale, boolean drawMode) {
        SignData data = null;
        if (!TextUtils.isEmpty(strokeJson)) {
            try {
                data = SignData.fromJson(strokeJson);
            } catch (RuntimeException e) {
                ErrorLogger.log(e);
            }
        }
        if (data == null) {
            data = new SignData();
        }
        data.setName(name);
        try {
            data.setId(Integer.parseInt(styleId));
        } catch (NumberFormatException e) {
            data.setId(0);
        }
        data.setScale(scale);
        data.setDrawMode(drawMode);
        return data;
    }
}
