/*
 * Shows the user's gift codes in a paged list with pull-to-refresh and load-more. Every page
 * request goes through loadGiftCodes, which fetches on an IO thread, delivers to
 * GiftCodeLoadSubscriber on the main thread and uses the loading flag to keep requests from
 * overlapping. The list reloads from offset 0 each time the screen resumes, and load-more
 * continues from the current list size. When the list is empty, the refresh layout can be swapped
 * for an empty view, and tapping that view opens MultVipBuyActivity.
 */
package com.norlavel.sign.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.GiftCodeModel;
import com.norlavel.sign.GiftCodeAdapter;
import com.norlavel.sign.R;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GiftCodeListActivity extends BaseActivity {

    /**
     * Backing list handed to the adapter in onCreate; its size is the offset used for the next
     * page.
     */
    List<GiftCodeModel> giftCodes = new ArrayList<>();
    /**
     * True while a request is in flight. While it is set, loadGiftCodes returns without
     * requesting, so a refresh that arrives during a load-more is dropped rather than queued.
     */
    boolean loading;
    private RecyclerView recyclerView;

    private TextView emptyView;
    SmartRefreshLayout refreshLayout;

    GiftCodeAdapter adapter;

    private void initViews() {
        refreshLayout = findViewById(R.id.srl_content);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty);
        findViewById(R.id.empty).setOnClickListener(this);
    }

    /**
     * skip is how many items to pass over and limit is the page size; the subscriber is given the
     * same skip value along with the activity.
     */
    private void loadGiftCodes(int skip, int limit) {
        // Ignore new requests while one is still running
        if (loading) {
            return;
        }
        loading = true;
        final Subscription subscriber = ApiClientHolder.getApi().getGiftCodes(skip, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GiftCodeLoadSubscriber(this, skip));
        subscriptions.add(subscriber);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GiftCodeListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shows exactly one of the two: either the empty view or the refresh layout, never both.
     */
    final void showEmptyView(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty) {
            MultVipBuyActivity.start(this);
        }
        super.onClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lotterycodes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
        this.adapter = new GiftCodeAdapter(this.giftCodes);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
        this.refreshLayout.setOnRefreshListener(new GiftListRefreshListener(this));
        this.refreshLayout.setOnLoadMoreListener(new GiftListDeleteListener(this));
        this.adapter.setEmptyListener(new GiftCodeEmptyListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gift_codes, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_gift_active:
                ActiveGiftCodeActivity.start(this);
                // Opening the activation screen also closes this list, so back does not return to
                // it.
                finish();
                break;
            case android.R.id.home:
                finish();
                break;
        }
        // Returns false for every item, including the ones handled above.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page on every resume, so codes changed on another screen show up on
        // return.
        this.refresh();
    }

    final void loadMore() {
        // Example: with 40 codes loaded this requests skip 40, limit 20, which is the third page.
        this.loadGiftCodes(this.giftCodes.size(), 20);
    }

    final void refresh() {
        this.loadGiftCodes(0, 20);
    }
}
