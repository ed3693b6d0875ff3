/*
 * Tests FirstActivity's WeChat and QQ login and its other buttons. server() starts the TestServer,
 * points the sign.qq.url system property at its qq/ path and installs the named packages.
 * clickLogin() clears the stored user, builds the screen, ticks the agreement box and clicks one
 * button. qqLogin() combines the two and returns the intent that login started. The tests check
 * which activity each button starts, the stored token, and the refusals when no app is installed.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.R;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** WeChat and QQ login on FirstActivity against the server replacement, and its other buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class FirstLoginTest {

    /** Starts the server (QQ's open API under qq/) and installs the named platform apps. */
    static ApiServer server(String... installedApps) {
        ApiServer server = TestServer.get();
        // A system property lasts for the whole JVM, so later tests in the same run still see this
        // value.
        System.setProperty("sign.qq.url", server.baseUrl() + "qq/");
        for (String app : installedApps) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            // Installing on the application's package manager makes the package visible to every
            // activity built afterwards.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        return server;
    }

    /** Clicks a login button of a fresh FirstActivity (nobody signed in) with the agreement box checked. */
    static FirstActivity clickLogin(int buttonId) {
        AccountManager.clearUser(RuntimeEnvironment.getApplication());
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ((CheckBox) first.findViewById(R.id.cb_agree)).setChecked(true);
        first.findViewById(buttonId).performClick();
        return first;
    }

    /** Logs in with QQ on FirstActivity and gives the screen it opened. */
    static Intent qqLogin() {
        server("com.tencent.mobileqq");
        FirstActivity first = clickLogin(R.id.qq_login_btn);
        // Login finishes asynchronously. peekNextStartedActivity waits without consuming the
        // intent, and getNextStartedActivity then takes it.
        TestServer.await(() -> shadowOf(first).peekNextStartedActivity() != null);
        return shadowOf(first).getNextStartedActivity();
    }

    @Test
    public void weChatAndQqLoginStoreTheUserAndOpenTheMainScreen() {
        server("com.tencent.mm");
        FirstActivity first = clickLogin(R.id.wx_login_btn);
        TestServer.await(() -> shadowOf(first).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // A WeChat login stores a user with a token; the QQ login below must replace it with a
        // different one.
        String weChatToken = AccountManager.getUser(first).getToken();
        assertNotNull(weChatToken);

        assertEquals(MainActivity.class.getName(), qqLogin().getComponent().getClassName());
        assertFalse(weChatToken.equals(AccountManager.getUser(first).getToken()));
    }

    @Test
    public void phoneFeedbackAndDocumentButtonsOpenTheirScreens() {
        // clickLogin is reused for the button with id filter_seekbar; its agreement tick has no
        // bearing on the check.
        FirstActivity first = clickLogin(R.id.filter_seekbar);
        assertEquals(LoginActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        first.findViewById(R.id.btn_first_login_feedback).performClick();
        assertEquals(QFeedbackActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumes each intent, so each pass of the loop checks only the
        // screen its own click opened.
        for (int id : new int[] {R.id.agreement_btn, R.id.filter_seekbar_container}) {
            first.findViewById(id).performClick();
            Intent h5 = shadowOf(first).getNextStartedActivity();
            assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
            assertNotNull(h5.getStringExtra("PARAM_H5_URL"));
        }
    }

    @Test
    public void loginWithoutThePlatformAppIsRefused() {
        // With no packages installed, QQ is refused synchronously, while the WeChat attempt fails
        // only after an asynchronous call and is awaited.
        server();
        FirstActivity first = clickLogin(R.id.qq_login_btn);
        assertEquals("QQ未安装，无法登录", ShadowToast.getTextOfLatestToast());
        first.findViewById(R.id.wx_login_btn).performClick();
        TestServer.await(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(first).getNextStartedActivity());
        // The failed attempts start nothing and leave no stored user.
        assertNull(AccountManager.getUser(first));
    }
}
