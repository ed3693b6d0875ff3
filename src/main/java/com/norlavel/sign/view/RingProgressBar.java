/*
 * Draws a ring-shaped progress indicator: a background circle, a percentage label and a progress
 * arc, all in onDraw with one shared Paint whose colour, style and width each step resets. Style 0
 * sweeps a stroked arc over the ring; style 1 fills a pie inside it, inset by the ring width plus
 * arcOffset. Colours, sizes, max and initial progress come from styled attributes once in the
 * constructor. setProgress may be called from any thread: it is synchronized, clamps to the max,
 * redraws with postInvalidate and tells the listener when the max is reached.
 */
package com.norlavel.sign.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.norlavel.sign.ProgressListener3;
import com.norlavel.sign.R;

public class RingProgressBar extends View {
    /**
     * Size in pixels used for wrap_content, 100 dp converted at construction.
     */
    private    int defaultSize;
    private    int measuredWidth;
    private    int measuredHeight;
    //弧的偏移量，默认为5
    private float arcOffset;
    //画笔
    private Paint paint;
    private Paint secondaryPaint;
    // 底部圆圆心坐标及半径
    private int centerX, radius;
    // 底部圆颜色
    private int ringColor;
    // 进度条颜色
    private int progressColor;
    // 内部文字颜色
    private int textColor;
    // 内部文字大小
    private    float textSize;

    // 圆环宽度（pix）
    private    float strokeWidth;

    // 总进度
    private    int maxProgress;

    // 当前进度
    private int progress;

    // 是否显示内部文字
    private boolean showText;

    // 0：空心的 1：实心的
    private int progressStyle;

    /**
     * Notified from setProgress each time progress reaches maxProgress.
     */
    private ProgressListener3 progressListener;

    public RingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultSize =dpToPx(100);
        paint = new Paint();
        secondaryPaint = new Paint();
        // TypedArray继承于java.lang.Object类。主要用于存放通过resources.obtainAttributes获得的值的数组。
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RingProgressBar);
        ringColor = typedArray.getColor(R.styleable.RingProgressBar_ringColor, Color.BLACK);
        progressColor = typedArray.getColor(R.styleable.RingProgressBar_ringProgressColor, Color.WHITE);
        textColor = typedArray.getColor(R.styleable.RingProgressBar_textColor, Color.BLACK);
        // Fallbacks are raw pixels, not dp: 16 px text, 5 px ring width and 5 px arc offset.
        textSize = typedArray.getDimension(R.styleable.RingProgressBar_textSize, 16);
        strokeWidth = typedArray.getDimension(R.styleable.RingProgressBar_ringWidth, 5);
        maxProgress = typedArray.getInteger(R.styleable.RingProgressBar_max, 100);
        showText = typedArray.getBoolean(R.styleable.RingProgressBar_textIsShow, true);
        progressStyle = typedArray.getInt(R.styleable.RingProgressBar_style, 0);
        progress =typedArray.getInteger(R.styleable.RingProgressBar_progress,0);
        arcOffset= typedArray.getDimension(R.styleable.RingProgressBar_ringPadding, 5);
        //回收TypedArray
        typedArray.recycle();
    }

    /**
     * 用于绘制底部圆环的方法
     * @param canvas 画布
     */
    private void drawBackgroundRing(Canvas canvas) {
        paint.setColor(ringColor);//设置色值
        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setStrokeWidth(strokeWidth);// 设置圆环的宽度
        paint.setAntiAlias(true);
        // The circle is centred at centerX on both axes, so the drawing assumes a view at least as
        // tall as it is wide.
        canvas.drawCircle(centerX, centerX, radius, paint);//画底部圆
    }

    /**
     * 用于绘制弧的方法
     *
     * @param canvas 画布
     */
    private void drawProgressArc(Canvas canvas) {
        // 设置画笔
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(progressColor);
        //弧的外接矩形

        RectF leftArcPosition = new RectF(centerX - radius, centerX - radius, centerX + radius, centerX + radius);
        // 扇形的外接矩形，向内缩进圆环宽度与偏移量
        RectF rightArcPosition = new RectF(
                centerX - radius + strokeWidth + arcOffset, centerX - radius + strokeWidth + arcOffset,
                centerX + radius  - strokeWidth - arcOffset, centerX + radius  - strokeWidth - arcOffset);

        // The sweep starts at -90 degrees, the top, and runs clockwise; integer math gives
        // progress 25 of 100 a 90 degree sweep and 33 of 100 one of 118.
        switch (progressStyle) {
            case 0://空心
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                canvas.drawArc(leftArcPosition, -90, 360 * progress / maxProgress, false,paint);
                break;
            case 1://实心
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);

                if (progress != 0){
                    canvas.drawArc(rightArcPosition, -90, 360 * progress / maxProgress, true,paint);
                }
            default:
                break;
        }
    }

    /**
     * 用于定义中间百分比字符串的样式和写法.
     *
     * @param canvas 画布
     */
    private void drawProgressText(Canvas canvas) {
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);

        paint.setTypeface(Typeface.DEFAULT);// 设置字体
        // 文字
        int percent = (int) ((float) progress  / (float) maxProgress * 100);
        // 文字的长度
        float textWidth = paint.measureText(percent + "%");
        // 是否需要画中间文字
        if (showText && percent != 0 && progressStyle == 0) {
            // A baseline at centre plus half the text size roughly centres the label; it shows
            // only in style 0 and not at 0 percent, e.g. 33 of 100 shows 33% while 1 of 200
            // truncates to 0 and shows nothing.
            canvas.drawText(percent + "%", centerX - textWidth / 2, centerX + textSize / 2, paint);
        }
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress 进度
     */
    public synchronized void setProgress(int progress) {
        // Negative values throw; values above the max are clamped, e.g. 150 with max 100 stores
        // 100 and fires onComplete on the calling thread, and setting the max again fires it
        // again.
        if (progress < 0) {
            throw new IllegalArgumentException("The progress of 0");
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        if (progress <= maxProgress) {
            this.progress = progress;
            postInvalidate();
        }
        if (progress == maxProgress) {
            if (progressListener != null) {
                progressListener.onComplete();
            }
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Geometry is recomputed on each draw from the current width: radius is half the width
        // minus half the stroke so the stroke's outer edge meets the view edge, e.g. width 200 and
        // stroke 10 give centerX 100 and radius 95.
        centerX = getWidth() / 2;
        //设置半径
        radius = (int) (centerX - strokeWidth / 2);
        drawBackgroundRing(canvas);
        drawProgressText(canvas);
        // The arc is drawn last so it sits over the ring.
        drawProgressArc(canvas);
    }

    /**
     * wrap_content (AT_MOST) on an axis gives defaultSize for that axis whatever the other mode
     * is; otherwise the spec size is taken.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //wrap_content时使用默认大小
        if (widthModel== MeasureSpec.AT_MOST){
            if(heightModel==MeasureSpec.AT_MOST){
                measuredWidth = defaultSize;
            }else{
                measuredWidth = defaultSize;
            }
        }else{
            measuredWidth = widthSize;
        }
        if (heightModel == MeasureSpec.AT_MOST){
            if(widthModel == MeasureSpec.AT_MOST){
                measuredHeight = defaultSize;
            }else{
                measuredHeight = defaultSize;
            }
        }else{
            measuredHeight=heightSize;
        }
        setMeasuredDimension(measuredWidth,measuredHeight);
    }

    /**
     * Records the final size; drawing reads getWidth() instead.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measuredWidth = w;
        measuredHeight = h;
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.
     */
    public int dpToPx( int dipValue) {
        return (int) (dipValue * this.getContext().getResources().getDisplayMetrics().density + 0.5F);
    }
}
