/*
 * Replaces the RadioGroup's single line with wrapping rows: children go left to right and start a
 * new row when the next one would cross the right padding. onMeasure sums row widths and heights
 * to size the group, and onLayout places each child with the same wrap test, so the two must
 * change together.
 */
package com.norlavel.sign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class MyRadioGroup extends RadioGroup {

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int lineHeight = 0;

        int currentX = getPaddingLeft(); // 用于记录当前的x坐标
        int currentY = getPaddingTop(); // 用于记录当前的y坐标

        // A first child too wide for the row still lands on the top row, since lineHeight is still
        // 0 when it wraps.
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // The cast holds for children given the group's own params, which extend
            // MarginLayoutParams.
            MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;

            // 判断是否需要换行
            if (currentX + childWidth + getPaddingRight() > r - l) {
                currentX = getPaddingLeft(); // 换行后，更新x坐标为左边距
                currentY += lineHeight; // 更新y坐标为当前累计高度
                lineHeight = getChildAt(i).getMeasuredHeight() + params.topMargin + params.bottomMargin; // 重置行高为当前子View的高度
            } else {
                lineHeight = Math.max(lineHeight, childView.getMeasuredHeight() + params.topMargin + params.bottomMargin); // 更新行高为当前行中最高子View的高度
            }
            // Margins sit outside the measured box: e.g. width 300, no padding, three children 120
            // wide go at x 0 and 120, then the third wraps to x 0 on the next row.
            int left = currentX + params.leftMargin;
            int top = currentY + params.topMargin;
            childView.layout(left, top, left + childView.getMeasuredWidth(), top + childView.getMeasuredHeight()); // 布局当前子View

            currentX += childWidth; // 更新x坐标为当前子View的最大x坐标
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Children are measured against the group's own specs, without subtracting padding or
        // margins.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int width = 0;
        int height = 0;
        int childCount = this.getChildCount();

        int lineWidth = 0; // 当前行的宽度
        int lineHeight = 0; // 当前行的高度
        int maxWidth = 0; // 最大宽度
        int maxHeight = 0; // 最大高度
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            // 判断是否需要换行
            if (getPaddingLeft() + lineWidth + childWidth + getPaddingRight() > widthSize) {
                maxWidth = Math.max(lineWidth, maxWidth); // 更新最大宽度为当前行总宽度
                maxHeight += lineHeight; // 更新最大高度为当前累计高度
                lineHeight = childView.getMeasuredHeight() + params.topMargin + params.bottomMargin; // 新一行的行高为当前子View的高度
                lineWidth = childWidth; // 新一行的宽度为当前子View的宽度
            } else {
                lineHeight = Math.max(lineHeight, childView.getMeasuredHeight() + params.topMargin + params.bottomMargin); // 更新行高
                lineWidth += childWidth; // 更新行宽
            }
            // The last row is added only at the final child, so with no children both sizes reduce
            // to the padding.
            if (i == childCount - 1) {
                maxHeight += lineHeight; // 更新最大高度为当前累计高度
                maxWidth = Math.max(lineWidth, maxWidth); // 更新最大宽度
            }
        }

        width = maxWidth + getPaddingLeft() + getPaddingRight();
        height = maxHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY sizes win; otherwise the wrapped content size is used as is.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == MeasureSpec.EXACTLY ? heightSize : height
        );
    }
}
