/*
 * Shows a sticker set's details: its cover, title, content and price, plus a grid of items loaded
 * from the API. onCreate reads the set from the arguments, and onActivityCreated fills the views,
 * starts the item load and works out VIP status. A paid set shown to a non-VIP user also triggers
 * a downloaded-state check. The subscription callbacks, which hold this fragment, call loadItems,
 * updateButtons and showDownloadDialog, so those rely on item and the views already being set.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 图集详情页
 */
public class SetDetailFragment extends BaseFragment {
    /**
     * Bundle key shared by newInstance and onCreate; both must use the same key for the set to
     * round-trip.
     */
    private static String setArgKey = "PARAM_SET_OBJECT";
    // 图集详情
    StickerItem item;

    List<StickerItem2> items = new ArrayList<>();

    private Button downloadButton;

    private ImageView coverImage;

    private TextView titleView;

    private TextView authorView;

    private TextView priceView;

    SwipeRefreshLayout refreshLayout;

    private GridView gridView;

    ItemAdapter adapter;
    boolean isVip;
    boolean isDownloading;

    StickerListener listener;

    /**
     * Passing the set through arguments, rather than a field, lets the framework restore it when
     * it recreates the fragment.
     */
    public static SetDetailFragment newInstance(StickerItem item) {
        Bundle args = new Bundle();
        args.putParcelable(setArgKey, item);
        SetDetailFragment fragment = new SetDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement StickerListener; otherwise attaching fails with a
            // ClassCastException naming the activity.
            listener = (StickerListener)activity;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnArticleSelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // item stays null when the arguments lack the key, and onActivityCreated then logs and
            // stops.
            item = getArguments().getParcelable(setArgKey);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        downloadButton = view.findViewById(R.id.download_button);
        coverImage = view.findViewById(R.id.image_cover);

        titleView = view.findViewById(R.id.title);
        // authorView shows the set's content and priceView shows the price, bound to the view ids
        // as written.
        authorView = view.findViewById(R.id.set_content);
        priceView = view.findViewById(R.id.author);

        // swipe setup
        refreshLayout = view.findViewById(R.id.refresh_layout);
        gridView = view.findViewById(R.id.grid_view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returning early leaves the adapter and listeners unset, so loadItems and updateButtons
        // must not run afterwards.
        if (item == null) {
            ErrorLogger.log(getActivity(), "贴纸集不存在");
            return;
        }
        com.bumptech.glide.Glide.with(getActivity()).load(item.getIconUrl()).into(coverImage);
        titleView.setText(item.getTitle());
        authorView.setText(item.getContent());
        // A price of zero or less leaves the price text unchanged here; the branch below sets it.
        if (item.getCoinPrice() > 0) {
            priceView.setText(item.getCoinPrice() + "墨点");
        }
        adapter = new ItemAdapter(items, R.layout.set_row, getActivity());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GridItemClickListener(this));

        refreshLayout.setOnRefreshListener(new ResetCallback(this));

        // Starts the first item load; the refresh listener can start later ones.
        loadItems(true);

        // check vip
        UserInfo userInfo = AccountManager.getUserInfo(getActivity());
        // A missing user info counts as non-VIP.
        if (userInfo != null && userInfo.isVip()) {
            // vip
            isVip = true;
        } else {
            isVip = false;
        }
        // Only a paid set seen by a non-VIP user needs the downloaded check; its callback decides
        // what the button shows. For example, a price of 30 with no VIP queries the server.
        if (item.getCoinPrice() > 0 && !isVip) {
            rx.Subscription subscription = ApiClientHolder.getApi().checkSetDownloaded(item.getId()).observeOn(MainThreadProvider.getScheduler()).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(new HostSubscriber(this));
            getSubscriptions().add(subscription);
        } else {
            // VIP and free cases hide the download button immediately and only label the price.
            if (isVip) {
                downloadButton.setVisibility(View.GONE);
                priceView.setText("会员免费");
            } else {
                downloadButton.setVisibility(View.GONE);
                priceView.setText(getString(R.string.free));
            }
        }
    }

    /**
     * The spinner state acts as a guard, so a second call while one load is running is ignored.
     */
    final void loadItems(final boolean refresh) {
        if (refreshLayout.isRefreshing()) {
            return;
        }
        refreshLayout.setRefreshing(true);
        // Network work runs on the IO scheduler and results arrive on the main thread. The
        // subscription is added to the fragment's list so it can be managed with the fragment.
        rx.Subscription subscription = ApiClientHolder.getApi().loadSetItems(item.getId()).observeOn(MainThreadProvider.getScheduler()).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(new ItemsLoadCallback(this));
        getSubscriptions().add(subscription);
    }

    /**
     * Sets the price label and button from isVip, the set's price and isDownloading. In each
     * branch the button is hidden while isDownloading is true.
     */
    final void updateButtons() {
        if (isVip) {
            priceView.setText("会员免费");
            downloadButton.setVisibility(isDownloading ? View.GONE : View.VISIBLE);
        } else {
            if (item.getCoinPrice() == 0) {
                // free
                priceView.setText(getString(R.string.free));
                downloadButton.setVisibility(isDownloading ? View.GONE : View.VISIBLE);
            } else {
                // A paid set marked as downloading shows the "already downloaded" text instead of
                // a price.
                if (isDownloading) {
                    priceView.setText(getString(R.string.already_download));
                    downloadButton.setVisibility(isDownloading ? View.GONE : View.VISIBLE);
                } else {
                    downloadButton.setVisibility(isDownloading ? View.GONE : View.VISIBLE);
                    // Only the paid, not-yet-downloaded case gets a click listener, which leads to
                    // the confirmation dialog.
                    downloadButton.setOnClickListener(new DownloadClickListener(SetDetailFragment.this));
                }
            }
        }
    }

    /**
     * Asks the user to confirm spending the set's price in coins. Confirming hands off to
     * DownloadConfirmListener, and cancelling simply closes the dialog.
     */
    public void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("本图集下载需" + item.getCoinPrice() + "墨点,是否下载?");
        builder.setPositiveButton("确认",
                new DownloadConfirmListener(SetDetailFragment.this));
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
