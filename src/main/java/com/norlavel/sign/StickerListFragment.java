/*
 * Fragment that shows a two-column grid of stickers for one category passed in its arguments, with
 * pull-to-refresh. onCreate reads the category, onViewCreated finds the views, and
 * onActivityCreated wires the refresh listener, builds the adapter and starts the first load. So
 * loadStickers needs both the views and the category in place. Results arrive on the main-thread
 * scheduler in a StickersSubscriber that holds this fragment.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerListFragment extends BaseFragment {

    private SignInfo category;
    private RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    StickerAdapter adapter;
    StickerSetListener callback;
    List<StickerItem> items = new ArrayList<StickerItem>();

    /**
     * Create the fragment through this factory so the category is in the arguments; onCreate reads
     * it back, and without it category stays null.
     */
    public static StickerListFragment newInstance(SignInfo category) {
        Bundle bundle = new Bundle();
        StickerListFragment fragment = new StickerListFragment();
        bundle.putParcelable("PARAM_STICKER_CATEGORY", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) view.findViewById(2131297145);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.swipeRefresh.setOnRefreshListener(new DisablingCallback(this));
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        this.recyclerView.setLayoutManager(layoutManager);

        UserInfo user = AccountManager.getUser(getActivity());
        // A missing user counts as non-VIP, and the value is captured once when the adapter is
        // built.
        boolean vip = user != null && user.isVip();
        this.adapter = new StickerAdapter(this.items, 2131493020, vip);
        recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new ItemBindHelper(this));
        this.loadStickers(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement StickerSetListener; otherwise attaching fails with
            // a ClassCastException.
            this.callback = (StickerSetListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnArticleSelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null)
            this.category = getArguments().getParcelable("PARAM_STICKER_CATEGORY");
    }

    @Override
    public int getLayoutId() {
        return 2131493014;
    }

    final void loadStickers(boolean refresh) {
        // The indicator is shown even when the call was not triggered by a swipe, e.g. on the
        // first load from onActivityCreated.
        swipeRefresh.setRefreshing(true);
        // Category id 9 is loaded from the per-user endpoint with the current user's id, or -1
        // when no user response or data is cached. Other categories use the general endpoint. Both
        // requests pass the arguments 0 and 20.
        if (category.getId() == 9) {
            ApiResponse<UserInfo> response = AccountManager.currentUser;
            int uid = response != null && response.getData() != null ? AccountManager.currentUser.getData().getId() : -1;
            // The work runs on the io scheduler and results are delivered on MainThreadProvider's
            // scheduler; the subscription is added to getSubscriptions so the base fragment holds
            // it.
            rx.Subscription handle = ApiClientHolder.getApi().getUserStickers(uid, category.getId(), 0, 20)
                    .observeOn(MainThreadProvider.getScheduler())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new StickersSubscriber(this));
            getSubscriptions().add(handle);
        } else {
            rx.Subscription handle = ApiClientHolder.getApi()
                    .getStickers(category.getId(), 0, 20)
                    .observeOn(MainThreadProvider.getScheduler())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new StickersSubscriber(this));
            getSubscriptions().add(handle);
        }
    }
}
