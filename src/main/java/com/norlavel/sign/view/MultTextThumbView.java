/*
 * Shows up to four centred text cells on a coloured background, with the gap around and between
 * the cells letting that background show as a border. layoutMode picks two stacked rows, one full
 * row above two halves, or a 2 by 2 grid. The arrangement is applied from onLayout by editing each
 * TextView's LayoutParams against the measured size, so setLayoutMode only needs to request a
 * layout. setTexts and setTextColors fill the four cells in fixed order, cycling short lists, and
 * styled attributes supply mode, gap and border colour at construction.
 */
package com.norlavel.sign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlavel.sign.ColorUtil;
import com.norlavel.sign.R;
import com.norlavel.sign.SignItem;

import java.util.List;

public class MultTextThumbView extends RelativeLayout {
    /**
     * Default used when no attributes are given; the styled attribute read falls back to the
     * literal 2.
     */
    private final int initialMode = 2;
    private int layoutMode = initialMode; //显示的文字数量
    private int gap = 5; //间距

    /**
     * Painted on the container itself, so it shows only through the gaps around the cells.
     */
    private int backgroundColor = Color.LTGRAY;

    private TextView topLeftText;
    private TextView topRightText;
    private TextView bottomLeftText;
    private TextView bottomRightText;

    public MultTextThumbView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MultTextThumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    /**
     * Cells are placed by top and left margins inside the RelativeLayout; a mode other than 2, 3
     * or 4 leaves visibility and params as they were.
     */
    private void layoutByCount(int mode) {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // Before the first measure both sizes are zero, and every size below is derived from them.
        if (w == 0 || h == 0) {
            return;
        }

        LayoutParams p1 = (LayoutParams) topLeftText.getLayoutParams();
        LayoutParams p2 = (LayoutParams) topRightText.getLayoutParams();
        LayoutParams p3 = (LayoutParams) bottomLeftText.getLayoutParams();
        LayoutParams p4 = (LayoutParams) bottomRightText.getLayoutParams();

        switch (mode) {
            // Two full-width rows; with w 200, h 100, gap 5 each is 190 by 43, the first at top 5
            // and the second at top 52, leaving 5 outside and 4 between because gap / 2 truncates
            // to 2.
            case 2: {
                topLeftText.setVisibility(View.VISIBLE);
                topRightText.setVisibility(View.VISIBLE);
                bottomLeftText.setVisibility(View.GONE);
                bottomRightText.setVisibility(View.GONE);

                p1.width = w - gap * 2;
                p1.height = h / 2 - gap - gap / 2;
                p1.setMargins(gap, gap, 0, 0);

                p2.width = w - gap * 2;
                p2.height = h / 2 - gap - gap / 2;
                p2.setMargins(gap, h / 2 + gap / 2, 0, 0);
                break;
            }
            // Top row full width; the bottom half is split, with topRightText on the left and
            // bottomLeftText on the right, each w / 2 - gap - gap / 2 wide.
            case 3: {
                topLeftText.setVisibility(View.VISIBLE);
                topRightText.setVisibility(View.VISIBLE);
                bottomLeftText.setVisibility(View.VISIBLE);
                bottomRightText.setVisibility(View.GONE);

                p1.width = w - gap * 2;
                p1.height = h / 2 - gap - gap / 2;
                p1.setMargins(gap, gap, 0, 0);

                p2.width = w / 2 - gap - gap / 2;
                p2.height = h / 2 - gap - gap / 2;
                p2.setMargins(gap, h / 2 + gap / 2, 0, 0);

                p3.width = w / 2 - gap - gap / 2;
                p3.height = h / 2 - gap - gap / 2;
                p3.setMargins(w / 2 + gap / 2, h / 2 + gap / 2, 0, 0);
                break;
            }
            // 2 by 2 grid; e.g. w 200, h 100, gap 5 gives cells 93 by 43 at left 5 or 102 and top
            // 5 or 52.
            case 4: {
                topLeftText.setVisibility(View.VISIBLE);
                topRightText.setVisibility(View.VISIBLE);
                bottomLeftText.setVisibility(View.VISIBLE);
                bottomRightText.setVisibility(View.VISIBLE);

                p1.width = w / 2 - gap - gap / 2;
                p1.height = h / 2 - gap - gap / 2;
                p1.setMargins(gap, gap, 0, 0);

                p2.width = w / 2 - gap - gap / 2;
                p2.height = h / 2 - gap - gap / 2;
                p2.setMargins(w / 2 + gap / 2, gap, 0, 0);

                p3.width = w / 2 - gap - gap / 2;
                p3.height = h / 2 - gap - gap / 2;
                p3.setMargins(gap, h / 2 + gap / 2, 0, 0);

                p4.width = w / 2 - gap - gap / 2;
                p4.height = h / 2 - gap - gap / 2;
                p4.setMargins(w / 2 + gap / 2, h / 2 + gap / 2, 0, 0);
                break;
            }
        }

        // The same param objects were edited in place, so setting them back is what pushes the new
        // sizes to each TextView, including the hidden ones.
        topLeftText.setLayoutParams(p1);
        topRightText.setLayoutParams(p2);
        bottomLeftText.setLayoutParams(p3);
        bottomRightText.setLayoutParams(p4);
    }

    private void initViews(AttributeSet attributeSet) {
        if (attributeSet != null) {
            // Reads the TamplateThumbView attributes: size into layoutMode, border size into gap
            // in pixels, border colour into the background.
            TypedArray ta = getContext().obtainStyledAttributes(attributeSet, R.styleable.TamplateThumbView);
            layoutMode = ta.getInt(R.styleable.TamplateThumbView_tamplate_size, 2);
            gap = ta.getDimensionPixelSize(R.styleable.TamplateThumbView_tamplate_border_size, 5);
            backgroundColor = ta.getColor(R.styleable.TamplateThumbView_tamplate_border_color, Color.LTGRAY);
            ta.recycle();
        }

        // The four cells are created once and added in this order, which is also the order
        // setTexts and setTextColors fill them.
        topLeftText = new TextView(getContext());
        topRightText = new TextView(getContext());
        bottomLeftText = new TextView(getContext());
        bottomRightText = new TextView(getContext());

        topLeftText.setTextColor(ColorUtil.getColor(getContext(), R.color.white));
        topRightText.setTextColor(ColorUtil.getColor(getContext(), R.color.white));
        bottomLeftText.setTextColor(ColorUtil.getColor(getContext(), R.color.white));
        bottomRightText.setTextColor(ColorUtil.getColor(getContext(), R.color.white));

        // Each cell has its own background, so the container colour is seen only in the gaps.
        topLeftText.setBackgroundColor(ColorUtil.getColor(getContext(), R.color.white3));
        topRightText.setBackgroundColor(ColorUtil.getColor(getContext(), R.color.white3));
        bottomLeftText.setBackgroundColor(ColorUtil.getColor(getContext(), R.color.white3));
        bottomRightText.setBackgroundColor(ColorUtil.getColor(getContext(), R.color.white3));

        topLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text_size_five));
        topRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text_size_five));
        bottomLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text_size_five));
        bottomRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text_size_five));

        topLeftText.setGravity(Gravity.CENTER);
        topRightText.setGravity(Gravity.CENTER);
        bottomLeftText.setGravity(Gravity.CENTER);
        bottomRightText.setGravity(Gravity.CENTER);

        addView(topLeftText);
        addView(topRightText);
        addView(bottomLeftText);
        addView(bottomRightText);

        setBackgroundColor(backgroundColor);
    }

    /**
     * Colours cycle over the four cells: one colour paints all, three colours give indexes 0, 1,
     * 2, 0; null or empty is ignored.
     */
    public void setTextColors(List<Integer> colors) {
        if (colors == null || colors.size() == 0) {
            return;
        }
        int size = colors.size();
        topLeftText.setTextColor(colors.get(0));
        topRightText.setTextColor(colors.get(1 % size));
        bottomLeftText.setTextColor(colors.get(2 % size));
        bottomRightText.setTextColor(colors.get(3 % size));
    }

    /**
     * Titles cycle like colours, e.g. two items show A, B, A, B; cells hidden by the mode still
     * get text.
     */
    public void setTexts(List<SignItem> texts) {
        if (texts == null || texts.size() == 0) {
            return;
        }
        int size = texts.size();
        topLeftText.setText(texts.get(0).getTitle());
        topRightText.setText(texts.get(1 % size).getTitle());
        bottomLeftText.setText(texts.get(2 % size).getTitle());
        bottomRightText.setText(texts.get(3 % size).getTitle());
    }

    /**
     * Skips the relayout when the mode is unchanged.
     */
    public void setLayoutMode(int count) {
        if (layoutMode != count) {
            layoutMode = count;
            requestLayout();
        }
    }

    /**
     * super lays the children out with their current params first, then the params are recomputed
     * from the measured size for the mode.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        layoutByCount(layoutMode);
    }
}
