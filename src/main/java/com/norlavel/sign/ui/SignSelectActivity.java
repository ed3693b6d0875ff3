/*
 * Sets up a search box, a list of sign styles and a row of past names, and fetches the default
 * sign types through StickerSetSubscriber. StyleFilterAdapter reads from the shared selectedStyles
 * list and shows only the styles whose titles contain the filter text. SignSearchListener,
 * SignSelectTextListener and the scroll listener are each given this activity to act on. Tapping a
 * history name passes the name and its row index to SignSelectTextListener.
 */
package com.norlavel.sign.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.IndexCallback;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.R;
import com.norlavel.sign.SearchCallback;
import com.norlavel.sign.SignHistory;
import com.norlavel.sign.SignItem;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

/**
 * Sign style picker with a search box: typed text filters the style list, and names from the
 * sign history can be tapped to search again.
 */
public class SignSelectActivity extends BaseActivity {
    SearchView searchView;
    RecyclerView selectedList;
    StyleFilterAdapter selectedAdapter;
    /**
     * Owned by the activity and read by the adapter as its full list. filter must be called again
     * after the list changes, since the adapter shows only its own filtered copy.
     */
    final List<SignItem> selectedStyles = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchView = findViewById(R.id.actionView);
        selectedList = findViewById(R.id.selected_rv);
        selectedAdapter = new StyleFilterAdapter(selectedStyles);
        // Set before the list can show rows, since a row click calls the listener without a null
        // check.
        selectedAdapter.setListener(new SignSelectItemClickListener(this));
        selectedList.setLayoutManager(new LinearLayoutManager(this));
        selectedList.setAdapter(selectedAdapter);
        selectedList.addOnScrollListener(new SignSelectScrollListener(this));
        searchView.setOnQueryTextListener(new SignSearchListener(this));
        showHistory(findViewById(R.id.name_history_ll), new SignSelectTextListener(this));
        subscriptions.add(ApiClientHolder.getApi().getDefaultSignTypes()
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new StickerSetSubscriber(this)));
    }

    /** One tappable row per name from the sign history. */
    private void showHistory(LinearLayout container, SearchCallback callback) {
        List<String> names = SignHistory.loadSignNames(this);
        // Rows are added in the order loadSignNames returns them; an empty history adds nothing.
        for (int i = 0; i < names.size(); i++) {
            final String name = names.get(i);
            // Final copies for the lambda, so each row reports its own name and position.
            final int index = i;
            TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_sign_select_history, container, false);
            row.setText(name);
            row.setOnClickListener(v -> callback.onSearchText(name, index));
            container.addView(row);
        }
    }

    /**
     * Shows the styles whose title contains the filter text.
     */
    static class StyleFilterAdapter extends RecyclerView.Adapter<StyleFilterAdapter.Holder> {
        private final List<SignItem> all;
        /**
         * Starts empty, so no rows show until filter is first called.
         */
        private final List<SignItem> shown = new ArrayList<>();
        private IndexCallback listener;

        StyleFilterAdapter(List<SignItem> all) {
            this.all = all;
        }

        void setListener(IndexCallback listener) {
            this.listener = listener;
        }

        void filter(String text) {
            shown.clear();
            for (SignItem item : all) {
                // String.contains is case-sensitive and is true for empty text, so filter("")
                // shows every style.
                if (item.getTitle().contains(text)) {
                    shown.add(item);
                }
            }
            // The whole list is redrawn because the filtered set can change anywhere.
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_select, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            SignItem item = shown.get(position);
            holder.titleView.setText(item.getTitle());
            holder.itemView.setOnClickListener(v -> {
                // Reads the current position and looks it up in shown. A click after a new filter
                // but before the rebind gets NO_POSITION and is dropped, instead of being mapped
                // to a stale item.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onSelected(shown.get(pos), pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        /** Title row of one style. */
        static class Holder extends RecyclerView.ViewHolder {
            final TextView titleView;

            Holder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.item_name_tv);
            }
        }
    }
}
