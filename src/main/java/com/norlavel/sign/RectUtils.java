/*
 * Computes centered crop rectangles that give a source area a target aspect ratio, by trimming
 * either its height or its width.
 */
package com.norlavel.sign;

import android.graphics.Rect;

public class RectUtils {

    public static Rect letterboxRect(int srcW, int srcH, int dstW, int dstH) {
        float srcRatio = srcW / (float) srcH;
        float dstRatio = dstW / (float) dstH;

        Rect rect;
        if (dstRatio > srcRatio) {// 目标的宽比例较大，保留src的宽，裁剪高
            // Example: a 1000x1000 source with a 200x100 target gives ratio 2, h 500 and rect (0,
            // 250, 1000, 750).
            int h = (int) (srcW / dstRatio);
            rect = new Rect(0, (srcH - h) / 2, srcW, (srcH - h) / 2 + h);
        } else {// 目标的高比例较大，保留src的高，裁剪宽
            int w = (int) (srcH * dstRatio);
            rect = new Rect((srcW - w) / 2, 0, (srcW - w) / 2 + w, srcH);
        }
        return rect;
    }

    /**
     * The corners start from zero, not from srcRect's own position, so the result gives offsets
     * within srcRect.
     */
    public static ViewRect cropToAspectRatio(ViewRect srcRect, float aspectRatio) {
        float ratio = srcRect.width() / (float) srcRect.height();
        int cropW = srcRect.width(), cropH = srcRect.height();
        ViewRect result;
        if (ratio < aspectRatio) {// src的高比例较大，以dest的宽为准
            int h = (int) (srcRect.width() / aspectRatio);
            result = new ViewRect(0, (srcRect.height() - h) / 2, cropW, (srcRect.height() - h) / 2 + h);
        } else {// src的宽比例较大，以dest的高为准
            // Example: a 400x300 source with ratio 1 takes this branch, giving w 300 and rect (50,
            // 0, 350, 300).
            int w = (int) (cropH * aspectRatio);
            result = new ViewRect((srcRect.width() - w) / 2, 0, (srcRect.width() - w) / 2 + w, cropH);
        }
        return result;
    }
}
