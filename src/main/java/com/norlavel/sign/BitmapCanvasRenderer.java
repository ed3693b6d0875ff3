/*
 * Draws strokes into two ARGB bitmaps, a foreground and a background, each wrapped in its own
 * Canvas. Each stroke event is turned into smoothed points by BezierPathSmoother, and the mode
 * passed selects the event: 0 for update, which starts a new element, 1 for add, and 2 for remove,
 * which also stores the element in imageCache. The new points are appended to element.
 * updateSelection then renders the range from lastWidth to lastHeight and reports the changed area
 * through callback.onRegionChanged.
 */
package com.norlavel.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.List;

public class BitmapCanvasRenderer extends BaseLayerRenderer {

    public BitmapCanvasRenderer(Context context, Size size, RegionListener removalListener) {
        // Both bitmaps use the size truncated to whole pixels, so a width or height below 1
        // becomes 0 and makes Bitmap.createBitmap throw.
        super(context, size, removalListener);
        // 初始化前景Bitmap/Canvas
        foregroundBitmap = Bitmap.createBitmap(
                (int) size.width,
                (int) size.height,
                Bitmap.Config.ARGB_8888);
        foregroundCanvas = new Canvas(foregroundBitmap);

        // 初始化背景Bitmap/Canvas
        backgroundBitmap = Bitmap.createBitmap(
                (int) size.width,
                (int) size.height,
                Bitmap.Config.ARGB_8888);
        backgroundCanvas = new Canvas(backgroundBitmap);
    }

    /**
     * 绘制 lastWidth 到 lastHeight 之间的点，并通知需要刷新的区域
     */
    private void updateSelection() {
        int pointSize = element.getPoints().size();
        // The range is drawn only when both indices fall inside the point list and lastWidth is
        // not after lastHeight; otherwise nothing is rendered or reported. For example, with 10
        // points, lastWidth 6 and lastHeight 9 pass the check.
        if (pointSize > 0 && lastWidth >= 0 && lastWidth <= lastHeight && lastHeight >= 0 && lastWidth < pointSize && lastHeight < pointSize) {
            // The refresh area grows by the stroke width, tripled for pen type 0, so a stroke
            // width of 4 inflates the bounds by 12.
            int offset = AppConfig.getInstance(context).strokeWidth;
            if (AppConfig.getInstance(context).penType == 0) {
                offset *= 3;
            }
            StrokeRendererFactory.getInstance()
                    .create(context, AppConfig.getInstance(context))
                    .prepare()
                    .render(foregroundCanvas, backgroundCanvas, element.subList(lastWidth, lastHeight));
            // 计算需要刷新的区域
            Rect visibleRect = InkPoint2.inflatedBounds(
                    element.getPoints().get(lastWidth),
                    element.getPoints().get(lastHeight),
                    offset);

            // null is passed as the first argument, so only the rectangle describes the changed
            // region.
            callback.onRegionChanged(null, visibleRect);
        }
    }

    @Override
    public void onAdd(LayerElement newStroke) {


        int pointSize = element.getPoints().size() - 1;
        lastWidth = pointSize;
        // lastWidth is the last existing index, clamped to 0 for an empty list, so the drawn range
        // starts at the point where the new points join.
        lastWidth = pointSize < 0 ? 0 : pointSize;
        List<InkPoint2> interpolatedPointsF = BezierPathSmoother.getInstance().calculatePoints(context, newStroke, element, 1);
        element.getPoints().addAll(interpolatedPointsF);
        // lastHeight becomes the index of the newest point. For example, 5 existing points plus 3
        // new ones give lastWidth 4 and lastHeight 7.
        lastHeight = element.getPoints().size() - 1;



        updateSelection();
    }

    /**
     * 重新开始一条笔画
     */
    @Override
    public void onUpdate(LayerElement newStroke) {

        lastHeight=0;
        lastWidth=0;
        // A new element replaces the previous one, so if it starts empty, the point size on the
        // next line gives lastWidth 0.
        element = new LayerElement();
        int pointSize = element.getPoints().size() - 1;
        lastWidth = pointSize;
        lastWidth = pointSize < 0 ? 0 : pointSize;
        List<InkPoint2> interpolatedPointsF = BezierPathSmoother.getInstance().calculatePoints(context, newStroke, element, 0);
        element.getPoints().addAll(interpolatedPointsF);
        lastHeight = element.getPoints().size() - 1;


        updateSelection();
    }

    @Override
    public void onRemove(LayerElement removedStroke) {

        lastWidth = element.getPoints().size() - 1;

        // lastWidth starts from the previous lastHeight, at least 0, so drawing resumes where the
        // last range ended.
        lastWidth = Math.max(0, lastHeight);
        List<InkPoint2> interpolatedPointsF = BezierPathSmoother.getInstance().calculatePoints(context, removedStroke, element, 2);
        element.getPoints().addAll(interpolatedPointsF);
        lastHeight = element.getPoints().size() - 1;
        updateSelection();
      // The element is stored in imageCache only after its final range has been drawn.
      imageCache.add(element);
    }

    @Override
    public void clearCanvases() {
        super.clearCanvases();

    }

    @Override
    public void drawContent(Canvas canvas) {

    }


}
