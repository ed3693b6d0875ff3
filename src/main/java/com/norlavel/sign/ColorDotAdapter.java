/*
 * Supplies a RecyclerView with one item per color in a list, painting each item's dot view with a
 * round swatch of that color. Each holder is created with a reference to the adapter, whose colors
 * and listener fields are package-visible. The list is kept by reference, so later changes a
 * caller makes to it are what getItemCount and onBindViewHolder read.
 */
package com.norlavel.sign;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ColorDotAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<ColorDotHolder> {
    private LayoutInflater inflater;
    List<Integer> colors;
    IndexListener3 listener;

    /**
     * Builds the adapter over a fresh twenty-color palette from defaultColors, so it shows twenty
     * dots.
     */
    public ColorDotAdapter(Context context) {
        this(context, defaultColors(context));
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The list is stored as given, not copied; a null list makes getItemCount fail when the
     * RecyclerView asks for a count.
     */
    public ColorDotAdapter(Context context, List<Integer> list) {
        this.inflater = LayoutInflater.from(context);
        this.colors = list;
    }

    @Override
    public ColorDotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorDotHolder(this, this.inflater.inflate(R.layout.item_color_dot, parent, false));
    }

    @Override
    public void onBindViewHolder(ColorDotHolder holder, int position) {
        // position must be below colors.size(), which getItemCount() reports.
        applyDotBackground(holder.dotView, this.colors.get(position).intValue());
    }

    /**
     * Stacks two ovals in a LayerDrawable: a white one (-1 is opaque white in ARGB) drawn first,
     * underneath, and the given color on top. In LayerDrawable's default nested padding mode the
     * white layer's 10-pixel padding insets the colored layer by 10 on each side, leaving a white
     * ring; the view assigns the final layer bounds, replacing the 20 and 5 pixel bounds set here.
     */
    private void applyDotBackground(View v, int color) {
        OvalShape ovalShape1 = new OvalShape();
        ShapeDrawable shapeDrawable2 = new ShapeDrawable(ovalShape1);
        shapeDrawable2.setIntrinsicHeight(20);
        shapeDrawable2.setIntrinsicWidth(20);
        shapeDrawable2.setBounds(new Rect(0, 0, 20, 20));
        shapeDrawable2.getPaint().setColor(color);
        OvalShape ovalShape2 = new OvalShape();
        ShapeDrawable shapeDrawable = new ShapeDrawable(ovalShape2);
        shapeDrawable.setIntrinsicHeight(5);
        shapeDrawable.setIntrinsicWidth(5);
        shapeDrawable.setBounds(new Rect(0, 0, 5, 5));
        shapeDrawable.getPaint().setColor(-1);
        shapeDrawable.setPadding(10, 10, 10, 10);
        v.setBackgroundDrawable(new LayerDrawable(new Drawable[]{shapeDrawable, shapeDrawable2}));
    }

    /**
     * Returns a new mutable list on each call in a fixed order, so an item's adapter position is
     * its index here; colors are resolved from the given context's resources.
     */
    public static List<Integer> defaultColors(Context context) {
        List<Integer> colors = new ArrayList<>();
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_ff0000)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_ff00cc)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_ff00f2)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_e300ff)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_c000ff)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_a200ff)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_9177ff)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_7b7bff)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_5e8bff)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_40c7ff)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_14f3f5)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_06d69e)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_39b365)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_70ac40)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_bbae00)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_f3a000)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_fe7a00)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_fe4a00)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_f40000)));
        colors.add(Integer.valueOf(ColorUtil.getColor(context, R.color.word_color_f40020)));
        return colors;
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    public void setListener(IndexListener3 listener) {
        // Replaces any earlier listener; null clears it.
        this.listener = listener;
    }
}
