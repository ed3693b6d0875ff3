/*
 * Exercises the sticker and background market screens against the test server. Each test builds a
 * market activity, waits for its view pager and list to fill, and lays views out so that view
 * holders exist before rows are tapped. Taps go through fragments placed in android.R.id.content.
 * Each pick is checked through the activity's result code and its ImgURL extra. A set page's
 * refresh is started with a synthetic touch drag from pull, and it is finished by calling the
 * spinner's animation end by reflection, because view animations do not run here.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlavel.sign.R;
import com.norlavel.sign.SetDetailFragment;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.TestViews;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The sticker and background markets' lists: a category's sets or backgrounds, a set's page (pulled to refresh) and the pick that goes back. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /** A finger pulls the view down from its top and lets go. */
    private static void pull(View view) {
        // All events share the down time t; the moves run y = 60, 160, … 960 at times t+60 …
        // t+960, ten in all, and the up comes at t+1100 with y = 1000.
        long t = SystemClock.uptimeMillis();
        // The drag starts at y = 10, at the top edge, so the swipe layout sees a downward pull
        // that begins where its content cannot scroll further up.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 1000; y += 100) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 100, 1000, 0));
    }

    @Test
    public void aPaidSetOffersItsDownloadForCoinsAndAFreeSetsStickerGoesBack() throws Exception {
        TestLogin.as("h5-sets@example.com");
        StickerSetActivity a = Robolectric.buildActivity(StickerSetActivity.class).setup().get();
        TestServer.await(() -> a.viewPager.getAdapter() != null);
        // Laying out the pager attaches its current page, whose list is looked up next.
        TestViews.layOut(a.viewPager);
        RecyclerView sets = a.findViewById(R.id.stickerset_rv);
        TestServer.await(() -> sets.getAdapter().getItemCount() == 3);
        TestViews.layOut(sets);
        // Row 1 is the paid set; the click adds a fragment in a transaction that only runs when
        // the looper is idled.
        sets.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View paid = a.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        assertEquals("10墨点", ((TextView) paid.findViewById(R.id.author)).getText().toString());
        // The download button gets its listener only after the set's details load, so clicking
        // earlier would do nothing.
        TestServer.await(() -> paid.findViewById(R.id.download_button).hasOnClickListeners());
        paid.findViewById(R.id.download_button).performClick();
        TextView ask = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("本图集下载需10墨点,是否下载?", ask.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // Popping back to the list makes the set rows clickable again for the free set below.
        a.getSupportFragmentManager().popBackStackImmediate();

        sets.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SetDetailFragment page = (SetDetailFragment) a.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("贴纸4", ((TextView) page.getView().findViewById(R.id.title)).getText().toString());
        GridView stickers = page.getView().findViewById(R.id.grid_view);
        TestServer.await(() -> stickers.getAdapter().getCount() == 4);
        // The set page's root view is itself the SwipeRefreshLayout, so it is both pulled and
        // polled for its refreshing state.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) page.getView();
        pull(refresh);
        assertTrue(refresh.isRefreshing());
        // The spinner's view animation is not run here; its end is what asks the page to refresh.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        // onAnimationEnd is protected in View, so it is made accessible before being invoked on
        // the spinner child.
        animationEnd.setAccessible(true);
        animationEnd.invoke(refresh.getChildAt(1));
        TestServer.await(() -> {
            // Each poll advances 100 ms of looper time so that the refresh's posted work runs; the
            // condition needs the spinner stopped and the grid reloaded with the same four
            // stickers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !refresh.isRefreshing() && stickers.getAdapter().getCount() == 4;
        });
        // Position 1 is the second sticker, whose URL the server gives as set/4/2.png; picking it
        // finishes the activity with RESULT_STICKER.
        stickers.performItemClick(stickers.getAdapter().getView(1, null, stickers), 1, 1);
        assertTrue(a.isFinishing());
        assertEquals(StickerSetActivity.RESULT_STICKER, shadowOf(a).getResultCode());
        assertEquals(TestServer.get().baseUrl() + "pic/img/set/4/2.png", shadowOf(a).getResultIntent().getStringExtra("ImgURL"));
    }

    @Test
    public void aBackgroundSeriesGridFillsAndTheTappedBackgroundGoesBackAndMineAsksAGuestToLogIn() {
        // As a guest, the third tab cannot show its content and instead raises a login dialog.
        TestLogin.out();
        BgSetActivity a = Robolectric.buildActivity(BgSetActivity.class).setup().get();
        TestServer.await(() -> a.viewPager.getAdapter() != null);
        assertEquals(3, a.tabLayout.getTabCount());
        a.tabLayout.getTabAt(2).select();
        TestViews.layOut(a.viewPager);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's positive button leads to FirstActivity rather than opening the tab.
        assertEquals(FirstActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.tabLayout.getTabAt(0).select();
        TestViews.layOut(a.viewPager);
        // instantiateItem returns the fragment already attached for position 0, not a new one, so
        // its view is the grid that is shown.
        Fragment page = (Fragment) a.viewPager.getAdapter().instantiateItem(a.viewPager, 0);
        RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
        TestServer.await(() -> grid.getAdapter().getItemCount() == 2);
        TestViews.layOut(grid);
        // Row 1 of the two backgrounds maps to article/2.png; a background pick ends with
        // RESULT_OK, unlike a sticker's RESULT_STICKER.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(TestServer.get().baseUrl() + "pic/img/article/2.png", shadowOf(a).getResultIntent().getStringExtra("ImgURL"));
    }
}
