/*
 * Drives SignOrderListActivity under Robolectric against the test server. Each test logs in as its
 * own account, seeds signatures through the blocking API, builds the activity, and waits with
 * TestServer.await until the list, the refresh layout or a toast reaches the expected state. The
 * rows helper waits for a given adapter count and then lays the RecyclerView out, because view
 * holders exist only after layout. The settled helper also idles the main looper until the refresh
 * layout is back at RefreshState.None. The assertions then read row text, started intents,
 * dialogs, toasts and the count the server holds.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.R;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The user's signatures: listed newest first, refreshed, opened, picked and deleted. */
@RunWith(RobolectricTestRunner.class)
public class SignOrderListTest {

    private static void create(String name) {
        // Blocks on the first emitted response, so the signature exists on the server before the
        // activity loads; the timestamp argument is read from System.currentTimeMillis at call
        // time.
        ApiClientHolder.getApi().createSign(name, 5, "" + System.currentTimeMillis(), "").toBlocking().first();
    }

    private static int serverCount() {
        // Counts the data returned by getSignOrders(0, 20); with at most two signatures in the
        // delete test, this one call covers them all.
        return ApiClientHolder.getApi().getSignOrders(0, 20).toBlocking().first().getData().size();
    }

    /** Waits for the rows and lays the list out so that row views exist. */
    private static RecyclerView rows(Activity a, int count) {
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // The load is asynchronous, so laying out before the adapter reaches count would show
        // fewer rows.
        TestServer.await(() -> list.getAdapter().getItemCount() == count);
        // Robolectric does not lay out views by itself; without this exact measure and layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void listsTheUsersSignaturesOpensOneAndDeletesOne() {
        // Each test uses its own account, so signatures created by other tests do not appear in
        // this list.
        TestLogin.as("r5-orders@example.com");
        create("张三");
        create("李四");
        SignOrderListActivity a = Robolectric.buildActivity(SignOrderListActivity.class).setup().get();
        RecyclerView list = rows(a, 2);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // 李四 was created last and sits at position 0, so the list is ordered newest first.
        assertEquals("李四", ((TextView) first.findViewById(R.id.item_static_sign_name)).getText().toString());

        first.performClick();
        // The click starts the detail screen asynchronously, and that screen must receive the
        // signature as the PARAM_INKWORD parcelable.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(SignDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertNotNull(detail.getParcelableExtra("PARAM_INKWORD"));

        // A long click asks for confirmation; the positive button deletes the row both locally and
        // on the server, which the toast, the adapter count of 1 and serverCount each check.
        first.performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, serverCount());
    }

    @Test
    public void emptyListShowsTheHintAndARefreshBringsNewSignatures() {
        TestLogin.as("r5-orders-empty@example.com");
        SignOrderListActivity a = Robolectric.buildActivity(SignOrderListActivity.class).setup().get();
        // With no signatures, the empty_ll hint becomes visible once the first load has finished.
        TestServer.await(() -> a.findViewById(R.id.empty_ll).getVisibility() == View.VISIBLE);
        create("王五");
        // autoRefresh runs on the main looper, so each poll idles it for 100 ms until the reload
        // has put the new signature into a.orders.
        a.refreshLayout.autoRefresh();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return a.orders.size() == 1;
        });
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_static_sign_name)).getText().toString();
    }

    /** Runs the refresh layout until it rests with count rows, then lays them out. */
    private static RecyclerView settled(SignOrderListActivity a, int count) {
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The state is checked as well as the count, so a refresh or load-more has fully
            // finished before rows are read or the next one is triggered.
            return a.refreshLayout.getState() == RefreshState.None && a.orders.size() == count;
        });
        return rows(a, count);
    }

    @Test
    public void aRefreshOfAFullPageShowsTheServersRowsAndLoadMoreAppendsTheRest() {
        TestLogin.as("r19-orders-refresh@example.com");
        // Creates 21 signatures, with 张甲 first and 张戌 last, which is one more than the 20 rows of
        // the first page.
        for (char c : "甲乙丙丁戊己庚辛壬癸子丑寅卯辰巳午未申酉戌".toCharArray()) {
            create("张" + c);
        }
        SignOrderListActivity a = Robolectric.buildActivity(SignOrderListActivity.class).setup().get();
        // The first page holds the 20 newest, so 张戌 leads and 张甲 is left for later.
        assertEquals("张戌", name(rows(a, 20), 0));
        create("王五");
        a.refreshLayout.autoRefresh();
        // 王五 makes 22 on the server, but the refresh reloads only the first page: still 20 rows,
        // now headed by 王五, with 张乙 and 张甲 left out.
        assertEquals("王五", name(settled(a, 20), 0));
        // Load more appends the remaining two, reaching 22 rows, with the oldest, 张甲, last at
        // position 21.
        a.refreshLayout.autoLoadMore();
        RecyclerView list = settled(a, 22);
        // Position 21 lies below the 1280-pixel window, so the list is scrolled and the looper
        // idled before that row's holder exists.
        list.scrollToPosition(21);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("张甲", name(list, 21));
    }

    @Test
    public void afterAFailedFirstLoadLoadMoreStillBringsTheSignatures() throws Exception {
        TestLogin.as("r19-orders-offline@example.com");
        create("孙七");
        // The first load must fail with the 网络错误 toast; reachable is restored in finally, so a
        // failed wait cannot leave later tests offline.
        TestServer.unreachable();
        SignOrderListActivity a;
        try {
            a = Robolectric.buildActivity(SignOrderListActivity.class).setup().get();
            TestServer.await(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TestServer.reachable();
        }
        // Load more after the failed first load must still fetch the signature that was created
        // beforehand.
        a.refreshLayout.autoLoadMore();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return a.orders.size() == 1;
        });
    }

    @Test
    public void pickingInSelectModeReturnsTheSignature() {
        TestLogin.as("r5-orders-pick@example.com");
        create("赵六");
        // With PARAM_SELECT set, clicking a row must finish the activity with result code 4 and
        // return the signature as JSON in PARAM_ANIM_SIGN_JSON.
        Intent intent = new Intent().putExtra("PARAM_SELECT", true);
        SignOrderListActivity a = Robolectric.buildActivity(SignOrderListActivity.class, intent).setup().get();
        rows(a, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestServer.await(a::isFinishing);
        assertEquals(4, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getStringExtra("PARAM_ANIM_SIGN_JSON").contains("赵六"));
    }
}
