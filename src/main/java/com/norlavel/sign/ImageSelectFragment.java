/*
 * Shows sign templates in a two-column staggered grid and fetches them from the API in pages. When
 * the refresh layout asks for more, the next page is fetched, and ListSubscriber2 receives each
 * page on the main thread. A background picked in BgSetActivity comes back under request 103. It
 * is handed to the attached activity, which must implement FontChangeListener, as an ActionEvent
 * of type 1 whose source is the image URL.
 */
package com.norlavel.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norlavel.sign.ui.BgSetActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectFragment extends BaseFragment {


    /**
     * Backs the adapter, and its current size is the offset that the next page request starts
     * from.
     */
    List<Packet> items = new ArrayList<>();
    SignTemplateAdapter adapter;

    public static ImageSelectFragment newInstance() {
        Bundle args = new Bundle();
        ImageSelectFragment fragment = new ImageSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        final UserInfo userInfo = AccountManager.getUser(getActivity());

        // Without a logged-in user a toast is shown and nothing else is set up: no adapter, no
        // click listeners and no first load.
        if (userInfo == null) {
            ToastUtil.show(getActivity(), "用户未登录");
            return;
        }

        // The series entry opens the background series, whose pick comes back for request 103.
        view.findViewById(R.id.bg_select_bgset_tv).setOnClickListener(v -> startActivityForResult(new Intent(getContext(), BgSetActivity.class), 103));
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter = new SignTemplateAdapter(items);


        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadData());


        // Item events go to StateListener2, which gets this fragment and the logged-in user.
        adapter.setListener(new StateListener2(this, userInfo));

        loadData();
    }


    // 以当前条数为偏移，每次加载20条
    final void loadData() {
        // The request runs on the io scheduler, and its result is delivered on the main-thread
        // scheduler before it reaches ListSubscriber2.
        rx.Subscription subscription =
            ApiClientHolder.getApi().getTemplates(items.size(), 20)
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new ListSubscriber2(this));


        // The subscription is added to the fragment's subscription collection, so it is tracked
        // with the others.
        getSubscriptions().add(subscription);
    }


    @Override
    public int getLayoutId() {
        return R.layout.bg_order_tab;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103) {
            // A pick that returns no Intent is ignored, and so is a missing or empty ImgURL extra.
            if (data == null) {
                return;
            }
            String imgURL = data.getStringExtra("ImgURL");
            if (imgURL != null && imgURL.length() > 0) {
                ActionEvent actionEvent = new ActionEvent();
                actionEvent.setType(1);
                actionEvent.setSource(imgURL);
                listener.onFontChanged(actionEvent);
            }

        }
    }

    FontChangeListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host activity does not implement FontChangeListener the cast fails, the
            // exception is only logged, and listener stays null.
            listener = (FontChangeListener) context;
        } catch (ClassCastException e) {

            LogUtil.logThrowable(e);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer holds the activity after detaching.
        listener = null;
    }
}
