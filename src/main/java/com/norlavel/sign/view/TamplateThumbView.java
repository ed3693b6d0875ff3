/*
 * A RelativeLayout that shows up to four thumbnail tiles, separated by spacing pixels. The tiles
 * are arranged as two stacked tiles, one wide tile over two halves, or a 2x2 grid. Colors and
 * drawables come from XML attributes at construction, or later from the setters, and images from
 * loadThumbs. Each setter fills all four tiles by cycling its list with a modulo. Tile sizes
 * depend on the measured size, so they are recomputed after every measure and whenever spacing or
 * the layout mode changes.
 */
package com.norlavel.sign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norlavel.sign.R;
import com.norlavel.sign.ActionEvent;

import java.util.ArrayList;
import java.util.List;

public class TamplateThumbView extends RelativeLayout {

    /**
     * Layout mode used when the attribute is absent, and the initial value of layoutMode.
     */
    private final int defaultCount = 2;

    private int layoutMode = defaultCount;
    private int spacing = 5;
    /**
     * Opaque grey, the same value used as the attribute fallback.
     */
    private int backgroundColor = 0xffcccccc;
    /**
     * 0 selects CENTER_CROP and 1 selects CENTER_INSIDE; any other value keeps CENTER_CROP.
     */
    private int scaleMode = 0;

    /**
     * Filled only from XML, in attribute order, skipping entries that are absent.
     */
    private List<Drawable> drawables = new ArrayList<Drawable>();
    private List<Integer> colors = new ArrayList<Integer>();

    /**
     * The four tiles, always added in this order, so thumb1 is the top-left or top tile.
     */
    ImageView thumb1;
    ImageView thumb2;
    ImageView thumb3;
    ImageView thumb4;

    public TamplateThumbView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public TamplateThumbView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        readAttributes(attributeSet);
    }

    private void readAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            // Entries are read by raw index into R.styleable.TamplateThumbView: 0–3 are optional
            // colors, 4 is scale mode, 5–8 are drawables, 9 is background, 10 is spacing and 11 is
            // layout mode.
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.TamplateThumbView);
            layoutMode = typedArray.getInt(11, defaultCount);
            spacing = typedArray.getDimensionPixelSize(10, 5);
            if (typedArray.hasValue(4)) {
                scaleMode = typedArray.getInt(4, 0);
            }
            backgroundColor = typedArray.getColor(9, 0xffcccccc);

            // Only colors that are set are appended, so two set colors make the tiles alternate
            // between them.
            if (typedArray.hasValue(0)) {
                int color = typedArray.getColor(0, 0xff000000);
                colors.add(color);
            }

            if (typedArray.hasValue(1)) {
                int color = typedArray.getColor(1, 0xff000000);
                colors.add(color);
            }

            if (typedArray.hasValue(2)) {
                int color = typedArray.getColor(2, 0xff000000);
                colors.add(color);
            }

            if (typedArray.hasValue(3)) {
                int color = typedArray.getColor(3, 0xff000000);
                colors.add(color);
            }

            Drawable drawableThumb1 = typedArray.getDrawable(5);
            Drawable drawableThumb2 = typedArray.getDrawable(6);
            Drawable drawableThumb3 = typedArray.getDrawable(7);
            Drawable drawableThumb4 = typedArray.getDrawable(8);

            if (drawableThumb1 != null) drawables.add(drawableThumb1);
            if (drawableThumb2 != null) drawables.add(drawableThumb2);
            if (drawableThumb3 != null) drawables.add(drawableThumb3);
            if (drawableThumb4 != null) drawables.add(drawableThumb4);
            // The TypedArray is recycled only after every value has been read, since it must not
            // be used afterwards.
            typedArray.recycle();
        }

        // Tiles are created even without attributes, so the setters and layout never see null
        // views.
        thumb1 = new ImageView(getContext());
        thumb2 = new ImageView(getContext());
        thumb3 = new ImageView(getContext());
        thumb4 = new ImageView(getContext());

        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

        if (scaleMode == 0) {
            scaleType = ImageView.ScaleType.CENTER_CROP;
        } else if (scaleMode == 1) {
            scaleType = ImageView.ScaleType.CENTER_INSIDE;
        }

        thumb1.setScaleType(scaleType);
        thumb2.setScaleType(scaleType);
        thumb3.setScaleType(scaleType);
        thumb4.setScaleType(scaleType);

        // The tiles are added without params, so RelativeLayout gives each its default
        // RelativeLayout.LayoutParams, which layoutImages casts and edits.
        this.addView(thumb1);
        this.addView(thumb2);
        this.addView(thumb3);
        this.addView(thumb4);
        // Empty lists from XML leave the tiles unchanged, since both setters return early on empty
        // input.
        setThumbDrawables(drawables);
        setThumbColors(colors);
        setBackgroundColor(backgroundColor);
    }

    /**
     * Tile k gets colors[k % size]. With three colors A, B and C the tiles get A, B, C and A, and
     * a single color paints all four. Null or empty input leaves the current colors.
     */
    public void setThumbColors(List<Integer> colors) {
        if (colors == null) return;
        if (colors.size() == 0) return;
        int count = colors.size();
        thumb1.setBackgroundColor(colors.get(0));
        thumb2.setBackgroundColor(colors.get(1 % count));
        thumb3.setBackgroundColor(colors.get(2 % count));
        thumb4.setBackgroundColor(colors.get(3 % count));
    }

    public void loadThumbs(List<ActionEvent> requests) {
        if (requests == null) return;
        if (requests.size() == 0) return;
        int count = requests.size();
        // Starts one load per tile, each with its own target bound to this view. With a single
        // request, it is loaded four times.
        requests.get(0).load(getContext(), new FirstThumbTarget(this));
        requests.get(1 % count).load(getContext(), new SecondThumbTarget(this));
        requests.get(2 % count).load(getContext(), new ThirdThumbTarget(this));
        requests.get(3 % count).load(getContext(), new FourthThumbTarget(this));
    }

    /**
     * Cycles like setThumbColors, so two drawables give tiles 1, 2, 1 and 2. Null or empty input
     * leaves the current images.
     */
    public void setThumbDrawables(List<Drawable> drawables) {

        if (drawables == null) return;
        if (drawables.size() == 0) return;
        int count = drawables.size();
        thumb1.setImageDrawable(drawables.get(0));
        thumb2.setImageDrawable(drawables.get(1 % count));
        thumb3.setImageDrawable(drawables.get(2 % count));
        thumb4.setImageDrawable(drawables.get(3 % count));

    }

    /**
     * If the view is not yet measured, layoutImages returns early and the new spacing takes effect
     * at the next measure.
     */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
        layoutImages(layoutMode);
    }

    public int getSpacing() {
        return spacing;
    }

    /**
     * Modes 2, 3 and 4 are laid out; any other value leaves the current visibility and sizes in
     * place.
     */
    public void setThumbLayout(int layoutMode) {
        this.layoutMode = layoutMode;
        layoutImages(layoutMode);
    }

    private void layoutImages(int layoutMode) {
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // Before the first measure there is no size to split, so nothing changes.
        if (w == 0 || h == 0) return;

        RelativeLayout.LayoutParams lp1 = (LayoutParams) thumb1.getLayoutParams();
        RelativeLayout.LayoutParams lp2 = (LayoutParams) thumb2.getLayoutParams();
        RelativeLayout.LayoutParams lp3 = (LayoutParams) thumb3.getLayoutParams();
        RelativeLayout.LayoutParams lp4 = (LayoutParams) thumb4.getLayoutParams();

        if (layoutMode == 4) {

            thumb1.setVisibility(VISIBLE);
            thumb2.setVisibility(VISIBLE);
            thumb3.setVisibility(VISIBLE);
            thumb4.setVisibility(VISIBLE);
            // Each cell is half the size minus 1.5 gaps. With w 200 and spacing 5, the width is
            // 100 - 5 - 2 = 93 and the second column spans 102 to 195. That leaves a 5-pixel outer
            // edge and a 4-pixel middle gap, because of integer division.
            lp1.width = (w / 2) - spacing - spacing / 2;
            lp1.height = (h / 2) - spacing - spacing / 2;
            lp1.setMargins(spacing, spacing, 0, 0);

            lp2.width = (w / 2) - spacing - spacing / 2;
            lp2.height = (h / 2) - spacing - spacing / 2;
            lp2.setMargins(w / 2 + spacing / 2, spacing, 0, 0);

            lp3.width = (w / 2) - spacing - spacing / 2;
            lp3.height = (h / 2) - spacing - spacing / 2;
            lp3.setMargins(spacing, h / 2 + spacing / 2, 0, 0);

            lp4.width = (w / 2) - spacing - spacing / 2;
            lp4.height = (h / 2) - spacing - spacing / 2;
            lp4.setMargins(w / 2 + spacing / 2, h / 2 + spacing / 2, 0, 0);
        } else if (layoutMode == 3) {
            thumb1.setVisibility(VISIBLE);
            thumb2.setVisibility(VISIBLE);
            thumb3.setVisibility(VISIBLE);
            thumb4.setVisibility(GONE);
            // The top tile spans the full width minus both outer gaps, and the two bottom tiles
            // use the 2x2 cell size. thumb4 is hidden and its params are left as they were.
            lp1.width = w - spacing * 2;
            lp1.height = (h / 2) - spacing - spacing / 2;
            lp1.setMargins(spacing, spacing, 0, 0);

            lp2.width = (w / 2) - spacing - spacing / 2;
            lp2.height = (h / 2) - spacing - spacing / 2;
            lp2.setMargins(spacing, h / 2 + spacing / 2, 0, 0);

            lp3.width = (w / 2) - spacing - spacing / 2;
            lp3.height = (h / 2) - spacing - spacing / 2;
            lp3.setMargins(w / 2 + spacing / 2, h / 2 + spacing / 2, 0, 0);


        } else if (layoutMode == 2) {
            thumb1.setVisibility(VISIBLE);
            thumb2.setVisibility(VISIBLE);
            thumb3.setVisibility(GONE);
            thumb4.setVisibility(GONE);
            // Two full-width tiles are stacked, each half the height minus 1.5 gaps. Tiles 3 and 4
            // are hidden.
            lp1.width = w - spacing * 2;
            lp1.height = (h / 2) - spacing - spacing / 2;
            lp1.setMargins(spacing, spacing, 0, 0);

            lp2.width = w - spacing * 2;
            lp2.height = (h / 2) - spacing - spacing / 2;
            lp2.setMargins(spacing, h / 2 + spacing / 2, 0, 0);

        }

        // All four tiles get their params set again, even when hidden or unchanged.
        thumb1.setLayoutParams(lp1);
        thumb2.setLayoutParams(lp2);
        thumb3.setLayoutParams(lp3);
        thumb4.setLayoutParams(lp4);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first, so getMeasuredWidth and getMeasuredHeight hold this pass's size before
        // the tiles are resized.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        layoutImages(layoutMode);
    }
}
