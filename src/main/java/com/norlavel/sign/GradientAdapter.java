package com.norlavel.sign;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import java.util.List;

/**
 * Grid of two-colour gradient swatches, each running from the top-left to the bottom-right.
 */
public class GradientAdapter extends MultiSelectAdapter<int[]> {
    public GradientAdapter(Context context, List<int[]> gradients) {
        super(gradients, (view, colors) -> view.setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)));
    }

    public void setOnItemClickListener(OnItemClick<int[]> listener) {
        setOnItemClick(listener);
    }
}
