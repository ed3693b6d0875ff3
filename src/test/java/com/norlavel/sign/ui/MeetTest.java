package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.R;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * MeetActivity: the daily check-in against the server pays the amount the screen lists for the day
 * of the run; a second check-in the same day is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetTest {

    @Test
    public void checkInRewardsOnceADayWhatTheScreenShowsForTheDay() {
        int coins = TestLogin.as("13800000061").getCoin();
        MeetActivity activity = Robolectric.buildActivity(MeetActivity.class).setup().get();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(coins + 10, AccountManager.getLogin(activity).getData().getCoin());
        assertEquals("+10", ((TextView) activity.findViewById(R.id.tv_coin0)).getText().toString());
        // a first check-in: the server counts day 1
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_day)).getText().toString());

        Robolectric.buildActivity(MeetActivity.class).setup();
        TestServer.await(() -> "已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(coins + 10, AccountManager.getLogin(activity).getData().getCoin());

        // the next day: day 2 of the run pays what the screen shows for it
        TestServer.get().checkedInYesterday("13800000061");
        MeetActivity next = Robolectric.buildActivity(MeetActivity.class).setup().get();
        TestServer.await(() -> "2".equals(((TextView) next.findViewById(R.id.tv_day)).getText().toString()));
        assertEquals(coins + 30, AccountManager.getLogin(next).getData().getCoin());
        assertEquals("+20", ((TextView) next.findViewById(R.id.tv_coin1)).getText().toString());
    }
}
