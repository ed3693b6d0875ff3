/*
 * Paged coin history list. The list shares records with CoinLogAdapter, pull-to-refresh is off,
 * and pulling up triggers CoinLogRefreshListener. Each request asks for PAGE_SIZE records starting
 * at records.size(), so the offset grows with what is loaded: after 40 records the next call asks
 * for offset 40 and count 20. The loading flag keeps a second request from starting, and
 * CoinLogSubscriber gets each response.
 */
package com.norlavel.sign.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.CoinRecord;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

/**
 * The user's coin history, 20 records a page; pulling up loads the next page.
 */
public class CoinLogActivity extends BaseActivity {
    private static final int PAGE_SIZE = 20;

    final List<CoinRecord> records = new ArrayList<>();
    RecyclerView.Adapter<?> adapter;
    SmartRefreshLayout refreshLayout;
    /**
     * Set when a page request starts; while it is set, reloadLog only ends the load-more gesture.
     */
    boolean loading;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CoinLogActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coin_log;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        adapter = new CoinLogAdapter(records);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only loading more is offered, since each page continues after the records already shown.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new CoinLogRefreshListener(this));
        // Only the first page shows a waiting dialog; later pages use the footer's spinner.
        DialogUtils.showWaitingDialog(this);
        loadPage();
    }

    /** Loads the page after the records already shown. */
    final void reloadLog() {
        if (loading) {
            // Ends the pull-up gesture so the footer does not keep spinning with no request of its
            // own.
            refreshLayout.finishLoadMore();
            return;
        }
        loadPage();
    }

    private void loadPage() {
        loading = true;
        subscriptions.add(ApiClientHolder.getApi().getCoinLog(records.size(), PAGE_SIZE)
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new CoinLogSubscriber(this)));
    }
}
