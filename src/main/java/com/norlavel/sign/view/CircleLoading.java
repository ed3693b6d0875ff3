/*
 * Loading indicator: two dots swap places along the view's horizontal centre line. onLayout sets
 * the dot radius to an eighth of the width and starts an endless, linear, 1.5 second animator
 * running from -1 to 1, whose update listener gets this view. onDraw places the dots from the
 * package-visible progress field, and onDetachedFromWindow cancels the animator.
 */
package com.norlavel.sign.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class CircleLoading extends View {
    /**
     * Animated across -1..1; its sign decides which branch of onDraw runs.
     */
    float progress = 0.0f;
    private int circleRadius = 0;
    private Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;

    public CircleLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        int leftColor = getResources().getColor(2131099807);
        int rightColor = getResources().getColor(2131099833);
        leftPaint.setColor(leftColor);
        rightPaint.setColor(rightColor);
    }


    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        animator = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress < 0.0f) {
            // Example: progress -0.25 in a 160px view gives radius 20 and a 120px track. The
            // right-coloured dot sits at x 0.75*120+20 = 110 with radius 15. The left-coloured dot
            // sits at x 50 with radius 20 - |0.25-0.8|*5 = 17.25.
            canvas.drawCircle((1 - Math.abs(progress)) * (getWidth() - circleRadius * 2) + circleRadius,
                    getHeight() / 2, circleRadius - 5, rightPaint);

            canvas.drawCircle(Math.abs(progress) * (getWidth() - circleRadius * 2) + circleRadius,
                    getHeight() / 2, circleRadius - (float) Math.abs(Math.abs(progress) - 0.8) * 5, leftPaint);
        } else {
            // For progress 0..1 the roles swap: the left-coloured dot moves from the left end at 0
            // to the right end at 1, and the right-coloured dot does the reverse.
            canvas.drawCircle((1 - Math.abs(progress - 1)) * (getWidth() - circleRadius * 2) + circleRadius,
                    getHeight() / 2, circleRadius - 5, leftPaint);

            canvas.drawCircle(Math.abs(progress - 1) * (getWidth() - circleRadius * 2) + circleRadius,
                    getHeight() / 2, circleRadius - (float) Math.abs(Math.abs(progress) - 0.8) * 5, rightPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //圆的半径
        circleRadius = getWidth() / 8;
        // 重新布局时停止旧的动画，避免多个动画同时运行
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(-1, 1);
        animator.setDuration(1500);
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new CircleLoadingUpdater(this));
        animator.start();
    }
}
