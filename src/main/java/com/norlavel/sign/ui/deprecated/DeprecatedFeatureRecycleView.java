package com.norlavel.sign.ui.deprecated;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.ItemClickListener;

/**
 * Vertical list preloaded with FeatureItem.defaultItems; b0 returns the adapter created in
 * initAdapter.
 */
public class DeprecatedFeatureRecycleView extends RecyclerView {
    private FeatureAdapter adapter;

    public DeprecatedFeatureRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Called from the three-argument constructor; setItemClickListener relies on the adapter
     * created here.
     */
    private void initAdapter(){
        adapter = new FeatureAdapter();
        adapter.getItems().clear();
        adapter.getItems().addAll(FeatureItem.defaultItems());
        x1(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false));
        r1(adapter);
    }

    /**
     * Returns null at or past the end of the list, e.g. position 6 with the six default items.
     */
    @Nullable
    public FeatureItem getFeatureItem(int position) {
        if (b0() == null) {
            return null;
        }
        if (b0().getItems() == null) {
            return null;
        }
        if (b0().getItems().size() <= position) {
            return null;
        }

        return b0().getItems().get(position);
    }

    public DeprecatedFeatureRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAdapter();
    }

    @Override
    public FeatureAdapter b0() {
        return adapter;
    }

    public void setItemClickListener(ItemClickListener listener) {
        b0().setListener(listener);
    }
}
