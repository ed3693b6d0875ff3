/*
 * Lists the user's signature orders from the server in pages of 20, and SignListSubscriber
 * receives each page along with the page number that was requested. Pull-to-refresh reloads page
 * 0, and load-more asks for the page after the orders already held; the loading flag stops
 * requests from overlapping. Row taps go to SignOrderItemListener. deleteOrder and confirmOrder
 * each show a waiting dialog and hand the server result to a handler on the main thread scheduler.
 */
package com.norlavel.sign.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.MetadataOnSubscribe;
import com.norlavel.sign.MetadataRequest;
import com.norlavel.sign.R;
import com.norlavel.sign.ResultCallback3;
import com.norlavel.sign.SignData;
import com.norlavel.sign.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The user's signature orders, paged 20 at a time with pull-to-refresh and load-more. In
 * TYPE_SELECT mode a tapped signature is returned to the caller; in TYPE_SHOW mode it opens.
 */
public class SignOrderListActivity extends BaseActivity {
    private static final int PAGE_SIZE = 20;

    ListMode selectMode = ListMode.TYPE_SHOW;
    final List<MetadataRequest> orders = new ArrayList<>();
    RecyclerView.Adapter<?> adapter;
    SmartRefreshLayout refreshLayout;
    /**
     * Set to true at the start of loadOrders; while it is set, load-more requests are ended at
     * once.
     */
    boolean loading;
    private View emptyView;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SignOrderListActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_order_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // start() adds no PARAM_SELECT extra, so screens opened through it use TYPE_SHOW.
        if (getBooleanArg(savedInstanceState, "PARAM_SELECT", false)) {
            selectMode = ListMode.TYPE_SELECT;
        }
        emptyView = findViewById(R.id.empty_ll);
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SignOrderAdapter(orders, new SignOrderItemListener(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> loadOrders(0));
        refreshLayout.setOnLoadMoreListener(new SignOrderRefreshListener(this));
        DialogUtils.showWaitingDialog(this);
        loadOrders(0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that onCreate reads along with the saved state, so a recreated
        // screen keeps its mode.
        outState.putBoolean("PARAM_SELECT", selectMode == ListMode.TYPE_SELECT);
    }

    private void loadOrders(int page) {
        loading = true;
        // The empty hint is hidden on every request; showEmptyHint brings it back.
        emptyView.setVisibility(View.GONE);
        // The server takes an offset and a count: page 2 asks for offset 40 and count 20, which is
        // items 40 to 59.
        subscriptions.add(ApiClientHolder.getApi().getSignOrders(page * PAGE_SIZE, PAGE_SIZE)
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new SignListSubscriber(this, page)));
    }

    final void loadMoreOrders() {
        if (loading) {
            // The spinner must still be stopped, or the refresh layout keeps showing load-more.
            refreshLayout.finishLoadMore();
            return;
        }
        // With 40 orders held, this asks for page 2, which is offset 40.
        loadOrders(orders.size() / PAGE_SIZE);
    }

    final void showEmptyHint() {
        emptyView.setVisibility(View.VISIBLE);
    }

    final void deleteOrder(MetadataRequest item, int position) {
        DialogUtils.showWaitingDialog(this);
        subscriptions.add(ApiClientHolder.getApi().deleteSign(item.getId())
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new DeleteSignSubscriber(this, position)));
    }

    /**
     * A finished order (status 3) carries stroke data: it is loaded (cache first) as SignData and
     * handed to SignSelectListener.
     */
    final void confirmOrder(MetadataRequest item) {
        DialogUtils.showWaitingDialog(this);
        ResultCallback3 callback = new SignSelectListener(this);
        // MetadataOnSubscribe runs on an io thread, and the result handlers run on the main thread
        // scheduler.
        subscriptions.add(Observable.create(new MetadataOnSubscribe(this, item))
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadProvider.getScheduler())
                .subscribe(signData -> {
                    DialogUtils.dismissDialog();
                    // A null result counts as a load failure and is not passed on.
                    if (signData == null) {
                        ToastUtil.show(this, "签名加载失败");
                        return;
                    }
                    callback.onResult(signData);
                }, error -> {
                    DialogUtils.dismissDialog();
                    ToastUtil.show(this, "网络错误");
                }));
    }
}
