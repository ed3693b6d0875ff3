/*
 * Scratch-off view: the bitmap given to setImageBitmap is erased in place along finger strokes.
 * Touch down starts a Path and records it, moves extend it with quadratic curves, and up ends it
 * and starts a fresh Path. Each draw replays every recorded path onto the bitmap with CLEAR, shows
 * the bitmap, and draws a filled circle at the last touch point. The erasing changes the bitmap
 * itself, so getBitmap returns the erased result.
 */
package com.norlavel.sign.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.norlavel.sign.ColorUtil;
import com.norlavel.sign.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class EraserImageView extends AppCompatImageView {

    private Paint erasePaint;
    private Paint circlePaint;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;

    private Path path;
    /**
     * Every stroke since the last clearPaths is replayed each frame. Clearing the list does not
     * bring pixels back, because they are already cleared in the bitmap.
     */
    private List<Path> paths = new ArrayList<>();
    /**
     * A value of -1 in lastX and lastY marks no active touch, which hides the cursor circle in
     * draw.
     */
    private float lastX;
    private float lastY;

    public EraserImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EraserImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        path = new Path();

        erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置画笔宽度
        int paintWidth = ScreenUtils.dpToPx(getContext(), 48) / 2;
        erasePaint.setStrokeWidth(paintWidth);
        //使用抗抖动功能
        erasePaint.setDither(true);
        //清除背景色，画线
        erasePaint.setColor(Color.TRANSPARENT);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);

        //设置画笔在画线的时候使用的填充方法
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStrokeWidth(erasePaint.getStrokeWidth());
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(ColorUtil.getColor(getContext(), 2131099966));
    }

    private void touchMove(float x, float y) {
        //计算移动的距离
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        //如果移动距离大于或等于4时
        if (dx >= 4 || dy >= 4) {
            //用二次贝塞尔曲线平滑连接到新的点
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
        invalidate();
    }


    private void touchDown(float x, float y) {
        //重置x位置
        lastX = x;
        lastY = y;
        //设置贝塞尔的开始点
        path.moveTo(x, y);
        // The same Path object keeps growing with later moves, so its entry in the list always
        // holds the current stroke.
        paths.add(path);
        invalidate();
    }

    private void touchUp() {
        //当手指离开屏幕时，触碰的点和离开的点一样, 画一个点出来
        path.lineTo(lastX, lastY);
        path = new Path();
        lastX = -1;
        lastY = -1;
        invalidate();
    }

    public void clearPaths() {
        if (paths != null) {
            paths.clear();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Until setImageBitmap has been called, normal ImageView drawing is used and strokes are
        // only collected.
        if (bitmapCanvas == null || bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            super.draw(canvas);
            return;
        }

        for (int i = 0; i < paths.size(); i++) {
            Path path = paths.get(i);
            bitmapCanvas.drawPath(path, erasePaint);
        }

        //画出擦除后的图
        canvas.drawBitmap(bitmap, 0, 0, null);

        if (lastX > 0 && lastY > 0) {
            canvas.drawCircle(lastX, lastY, circlePaint.getStrokeWidth(), circlePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (bitmap != null) {
            // With a bitmap set, the view takes the bitmap's pixel size and ignores the measure
            // spec. Because the bitmap is drawn at 0,0, touch coordinates map directly to bitmap
            // pixels.
            setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                touchMove(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                touchUp();
                return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Canvas needs a mutable bitmap; passing an immutable one makes this constructor throw.
        this.bitmapCanvas = new Canvas(bitmap);
        requestLayout();
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
