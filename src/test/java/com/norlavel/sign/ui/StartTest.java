/*
 * Checks the start path in two independent tests. IndexActivity starts nothing at first; once the
 * main looper has advanced 1000 ms, it starts FirstActivity and finishes. On FirstActivity, each
 * of the three listed buttons, clicked while the agreement box is unchecked, shows the 登录需勾选同意相关协议
 * toast and starts nothing.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norlavel.sign.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The start path: the splash opens the login screen, whose login buttons need the agreement box. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheLoginScreenAfterItsDelay() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        assertNull(shadowOf(index).getNextStartedActivity());
        // Idling the main looper for 1000 ms runs the delayed work that opens the login screen;
        // the earlier null check shows that nothing starts before then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, index.isFinishing());
    }

    @Test
    public void loginButtonsRefuseWithoutTheAgreement() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_first_container).getVisibility());
        for (int id : new int[] {R.id.wx_login_btn, R.id.qq_login_btn, R.id.filter_seekbar}) {
            first.findViewById(id).performClick();
            assertEquals("登录需勾选同意相关协议", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(first).getNextStartedActivity());
        }
    }
}
