/*
 * Keeps a set of selected positions over the caller's list and shows each item in a center-cropped
 * ImageView inside a padded square FrameLayout. Every selection call updates the set, then calls
 * notifyItemChanged, so onBindViewHolder redraws that row's alpha and frame colour.
 * getSelectedItems maps the stored positions back through the list.
 */
package com.norlavel.sign;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Grid of square items that can each be selected or not; selected items are drawn faded with a
 * frame. How an item looks is left to the binder, and taps go to the click callback.
 */
public class MultiSelectAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shows item in the given image view.
     */
    public interface Binder<T> {
        void bind(ImageView view, T item);
    }

    /**
     * A tap on the item at position.
     */
    public interface OnItemClick<T> {
        void onItemClick(View view, T item, int position);
    }

    private final List<T> items;
    /**
     * A LinkedHashSet keeps insertion order for getSelectedItems and never holds a position twice.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    private final Binder<T> binder;
    /**
     * Optional; while null, taps on items do nothing, because the check happens at tap time.
     */
    private OnItemClick<T> onItemClick;

    public MultiSelectAdapter(List<T> items, Binder<T> binder) {
        this.items = items;
        this.binder = binder;
    }

    public void setOnItemClick(OnItemClick<T> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Same as toggleSelection.
     */
    public void select(int position) {
        toggleSelection(position);
    }

    public void toggleSelection(int position) {
        // remove returns false when the position was not selected, so only that case adds it.
        // Example: with {3}, toggleSelection(3) leaves {}, and a second call gives {3} again.
        if (!selected.remove(position)) {
            selected.add(position);
        }
        notifyItemChanged(position);
    }

    public void setSelected(int position, boolean isSelected) {
        if (isSelected) {
            // Adding a selected position or removing an absent one leaves the set unchanged, but
            // the row is still refreshed.
            selected.add(position);
        } else {
            selected.remove(position);
        }
        notifyItemChanged(position);
    }

    /**
     * The selected items in the order they were selected.
     */
    public List<T> getSelectedItems() {
        List<T> list = new ArrayList<>();
        for (int position : selected) {
            // Each stored position must still be below items.size(), or get throws.
            list.add(items.get(position));
        }
        return list;
    }

    public List<T> getItems() {
        // Returns the list given to the constructor itself.
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        // Example: a parent 1080 px wide gives 270 px square cells; before layout, when the width
        // is 0, cells wrap their content instead.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : ViewGroup.LayoutParams.WRAP_CONTENT;
        frame.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // 6 dp in pixels, e.g. 18 px at density 3; this margin is where the selected background
        // shows around the image.
        int padding = (int) (6 * parent.getResources().getDisplayMetrics().density);
        frame.setPadding(padding, padding, padding, padding);
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // ViewHolder is abstract, so an empty anonymous subclass is needed.
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        FrameLayout frame = (FrameLayout) holder.itemView;
        // Relies on the image being the frame's first child, as onCreateViewHolder builds it.
        ImageView image = (ImageView) frame.getChildAt(0);
        binder.bind(image, item);
        boolean isSelected = selected.contains(position);
        image.setAlpha(isSelected ? 0.5f : 1f);
        // 0 is fully transparent, which clears the selection colour when a recycled frame is bound
        // to an unselected item.
        frame.setBackgroundColor(isSelected ? 0xFFFF5A5F : 0);
        frame.setOnClickListener(v -> {
            if (onItemClick != null) {
                // The position is read at tap time, while item is the one captured at bind.
                onItemClick.onItemClick(v, item, holder.getAdapterPosition());
            }
        });
    }
}
