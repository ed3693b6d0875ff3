package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.R;
import com.norlavel.sign.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** MeetActivity: the daily check-in against the server; a second check-in the same day is refused. */
@RunWith(RobolectricTestRunner.class)
public class MeetTest {

    @Test
    public void checkInRewardsOnceADay() {
        SignDetailTest.designedSign("赵六");
        int coins = AccountManager.getLogin(RuntimeEnvironment.getApplication()).getData().getCoin();
        MeetActivity activity = Robolectric.buildActivity(MeetActivity.class).setup().get();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(coins + 5, AccountManager.getLogin(activity).getData().getCoin());
        assertTrue(((TextView) activity.findViewById(R.id.tv_coin0)).getText().toString().startsWith("+"));
        // a first check-in: the server counts day 1
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_day)).getText().toString());

        Robolectric.buildActivity(MeetActivity.class).setup();
        TestServer.await(() -> "已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(coins + 5, AccountManager.getLogin(activity).getData().getCoin());
    }
}
