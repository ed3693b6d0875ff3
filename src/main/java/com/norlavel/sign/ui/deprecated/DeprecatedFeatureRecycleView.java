/*
 * RecyclerView that builds its own FeatureAdapter with the default feature items and a vertical
 * layout. It lets the screen look up an item by position and attach a click listener. Both
 * constructors reach initAdapter, so the adapter exists as soon as the view does.
 */
package com.norlavel.sign.ui.deprecated;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.ItemClickListener;

public class DeprecatedFeatureRecycleView extends RecyclerView {
    private FeatureAdapter adapter;

    public DeprecatedFeatureRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // defStyleAttr 0 means no default style attribute is applied.
        this(context, attrs, 0);
    }

    /**
     * The list follows defaultItems order, which fixes each feature's position; the layout is
     * vertical and not reversed.
     */
    private void initAdapter(){
        adapter = new FeatureAdapter();
        adapter.getItems().clear();
        adapter.getItems().addAll(FeatureItem.defaultItems());
        setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false));
        setAdapter(adapter);
    }

    @Nullable
    public FeatureItem getFeatureItem(int position) {
        if (getAdapter() == null) {
            return null;
        }
        if (getAdapter().getItems() == null) {
            return null;
        }
        // A position at or past the end gives null: with the six default items, position 6 returns
        // null and 5 returns the coin purchase item.
        if (getAdapter().getItems().size() <= position) {
            return null;
        }

        return getAdapter().getItems().get(position);
    }

    public DeprecatedFeatureRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAdapter();
    }

    /**
     * The covariant override returns the held FeatureAdapter, so callers use getItems and
     * setListener without a cast.
     */
    @Override
    public FeatureAdapter getAdapter() {
        return adapter;
    }

    public void setItemClickListener(ItemClickListener listener) {
        getAdapter().setListener(listener);
    }
}
