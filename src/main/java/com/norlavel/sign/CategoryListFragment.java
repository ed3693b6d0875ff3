/*
 * Shows the sign items of one category in a two-column grid, with an empty view when nothing is
 * left to show. newInstance stores the category id and mode as arguments, and onCreate reads them
 * back. onViewCreated builds the grid over the fragment's own items list and then calls loadData.
 * loadData first shows any cached JSON for the category, then fetches fresh data: category 1 and
 * other ids go through subscribers that receive the cache key, and category 3 comes from local
 * history. showItems filters each result by mode into the shared list.
 */
package com.norlavel.sign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CategoryListFragment extends BaseFragment {
    /**
     * Read from the arguments in onCreate; it picks the data source in loadData and forms the
     * cache key suffix.
     */
    private int categoryId;
    private SignItemAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    /**
     * Set only through setListener and cleared in onDetach, so it is null before a listener is set
     * and after the fragment detaches.
     */
    StyleSelectListener listener;
    private int mode;
    /**
     * The adapter is given this list in onViewCreated, and showItems refills it in place before
     * calling notifyDataSetChanged.
     */
    private List<SignItem> items = new ArrayList<>();

    /**
     * Must run after onViewCreated, because it uses the adapter, emptyView and recyclerView. For
     * example, with mode 1 and input categories 3, 1, 3, two items are kept. With mode 2 and the
     * same input, one item is kept.
     */
    final void showItems(List<SignItem> items) {
        this.items.clear();
        if (items != null && items.size() > 0) {
            // mode 1 keeps only category 3, mode 2 leaves it out, any other mode keeps all
            for (SignItem signItem : items) {
                if (this.mode == 1) {
                    if (signItem.getSignCategoryId().intValue() == 3) {
                        this.items.add(signItem);
                    }
                } else if (this.mode == 2) {
                    if (signItem.getSignCategoryId().intValue() != 3) {
                        this.items.add(signItem);
                    }
                } else {
                    this.items.add(signItem);
                }
            }
            this.adapter.notifyDataSetChanged();
            // Filtering can empty a non-empty input: mode 1 with no category-3 items still shows
            // the empty view.
            boolean empty = this.items.isEmpty();
            this.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            this.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }
    }

    private void loadData() {
        // Records whether cached items were shown; the subscribers receive it.
        boolean flag = false;
        // For example, category 5 gives the key "HTTP_CACHE_SIGN_TYPE_NEW5".
        String cacheKey = "HTTP_CACHE_SIGN_TYPE_NEW" + this.categoryId;
        // A missing entry returns the default "", so the cache step is skipped.
        String cacheData = StringUtils.decode(Preferences.getString(getActivity(), cacheKey, ""));
        if (!TextUtils.isEmpty(cacheData)) {
            // The Gson target type comes from a ListLoadTask built on this fragment. The
            // instanceof check guards the cast that follows.
            Object data = GsonHolder.get().fromJson(cacheData, new ListLoadTask(this).getType());
            if (data instanceof List) {
                List<SignItem> items = (List<SignItem>) data;
                if (items != null && items.size() > 0) {
                    showItems(items);
                    flag = true;
                }
            }
        }
        if (categoryId == 1) {
            // The request runs on the io scheduler and its result arrives on the main-thread
            // scheduler. The subscription is kept in getSubscriptions().
            rx.Subscription subscribe = ApiClientHolder.getApi().getDefaultSignTypes()
                    .observeOn(MainThreadProvider.getScheduler())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new ListSubscriber(this, flag, cacheKey));
            getSubscriptions().add(subscribe);
        } else if (categoryId == 3) {
            // category 3 is read from local history instead of the server
            List<SignItem> items = SignHistory.loadSignTypes(getActivity());
            // When history returns null, whatever the cache step showed stays on screen.
            if (items != null) {
                showItems(items);
            }
        } else {
            rx.Subscription subscribe = ApiClientHolder.getApi().getSignTypes(this.categoryId)
                    .observeOn(MainThreadProvider.getScheduler())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new ListObserver(this, flag, cacheKey));
            getSubscriptions().add(subscribe);
        }
    }

    /**
     * Arguments are kept in the fragment's bundle, so onCreate can read the id and mode again
     * after the fragment is recreated.
     */
    public static CategoryListFragment newInstance(int categoryId, int mode) {
        CategoryListFragment fragment = new CategoryListFragment();
        Bundle args = new Bundle();
        args.putInt("PARAM_CATEGORY_ID", categoryId);
        args.putInt("PARAM_MODE", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.global_item_recyclerview;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.item_recycler);
        this.emptyView = (LinearLayout) view.findViewById(R.id.layout_empty);
        this.adapter = new SignItemAdapter(this.items);
        this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The spacing is 4dp converted to pixels across 2 spans, matching the grid's column count.
        GridSpacingDecoration dividerItemDecoration = new GridSpacingDecoration(2, ScreenUtils.dpToPx(getActivity(), 4.0f), true);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addItemDecoration(dividerItemDecoration);
        this.adapter.setListener(new ItemClickAdapterListener(this));
        RecyclerView recycler = this.recyclerView;
        if (recycler != null) {
            recycler.addOnScrollListener(new CategoryRecyclerCallback(this));
        }
        // Called last, because showItems needs the views and adapter that are set above.
        loadData();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments, both fields stay 0. Mode 0 keeps every item, and category 0 is
        // fetched through getSignTypes(0).
        if (getArguments() != null) {
            this.categoryId = getArguments().getInt("PARAM_CATEGORY_ID");
            this.mode = getArguments().getInt("PARAM_MODE");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    public void setListener(StyleSelectListener styleSelectListener) {
        this.listener = styleSelectListener;
    }
}
