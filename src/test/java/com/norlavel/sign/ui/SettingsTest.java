/*
 * Exercises the settings screen by calling each preference's click listener directly and checking
 * the intent it starts. The same approach covers cache cleaning, logout with and without a saved
 * user, the web page screen and the feedback screen. Login state is shared through TestLogin, so
 * the @After hook logs out to keep each test independent. Work that finishes later is followed
 * with TestServer.await polling rather than fixed sleeps.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.R;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.ui.main.MainActivity;
import com.norlavel.sign.ui.user_collect.UserCollectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** SettingsActivity's entries, cache cleaning, logout, and the web page screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void logout() {
        TestLogin.out();
    }

    /**
     * Finds the preference in the fragment placed in settings_content and calls its click listener
     * directly, which skips list layout. The listener must report the click as handled. The result
     * is the next started intent, or null if nothing was started.
     */
    private static Intent click(SettingsActivity activity, String key) {
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager()
                .findFragmentById(R.id.settings_content);
        Preference preference = fragment.findPreference(key);
        assertTrue(preference.getOnPreferenceClickListener().onPreferenceClick(preference));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void entriesOpenTheirScreensAndCacheIsCleaned() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(H5Activity.class.getName(), click(activity, "setting_about").getComponent().getClassName());
        // The setting_user_private entry must pass its page address to the web page screen in
        // PARAM_H5_URL.
        assertEquals("https://app.example:8443/private5.html",
                click(activity, "setting_user_private").getStringExtra("PARAM_H5_URL"));
        // The update entry must open the market details URI for this app's own package.
        assertEquals("market://details?id=" + activity.getPackageName(), click(activity, "setting_update").getDataString());
        assertEquals(QFeedbackActivity.class.getName(), click(activity, "setting_qcenter").getComponent().getClassName());
        assertEquals(SecurityActivity.class.getName(),
                click(activity, "setting_user_security").getComponent().getClassName());
        assertEquals(UserCollectActivity.class.getName(),
                click(activity, "setting_user_collect").getComponent().getClassName());

        // A file planted in the cache dir shows whether cleaning really deletes files. Cleaning
        // ends with a toast, so the test waits for that toast before checking that the file is
        // gone.
        File junk = new File(activity.getCacheDir(), "junk.tmp");
        assertTrue(junk.createNewFile());
        click(activity, "setting_clean_cache");
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast());
        assertFalse(junk.exists());
    }

    @Test
    public void logoutAsksTheServerAndWithoutUserLeadsToSignIn() {
        // Touching TestServer and then logging out leaves no saved user. Logout must then go
        // straight to FirstActivity and show its toast.
        TestServer.get();
        TestLogin.out();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(FirstActivity.class.getName(), click(activity, "setting_logout").getComponent().getClassName());
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());

        String token = TestLogin.as("settings@example.com").getToken();
        FirstActivity before = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // While a user is saved, a fresh FirstActivity passes on to MainActivity. The same start
        // made after logout stays put, which confirms the saved account was cleared.
        assertEquals(MainActivity.class.getName(), shadowOf(before).getNextStartedActivity().getComponent().getClassName());
        click(activity, "setting_logout");
        // Logout with a user ends in an alert dialog. After it, the saved user is null and the old
        // token gets code 401 from the user-info call, so the session is also ended on the server.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(AccountManager.getUser(activity));
        assertEquals(401, ApiClientHolder.getApi().getUserInfo(token).toBlocking().first().getCode());
        FirstActivity after = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertNull(shadowOf(after).getNextStartedActivity());
    }

    @Test
    public void webPageLoadsReloadsAndGoesBack() {
        Intent intent = new Intent().putExtra("PARAM_H5_URL", "https://app.example:8443/about.html");
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        ShadowWebView web = shadowOf(webView);
        assertEquals("https://app.example:8443/about.html", web.getLastLoadedUrl());
        // Robolectric offers no swipe, so the refresh listener is read from the private mListener
        // field and called directly. It must reload the page exactly once.
        SwipeRefreshLayout refresh = activity.findViewById(R.id.srl_content);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        assertEquals(1, web.getReloadInvocations());
        // Reads the key listener set on the web view out of View's private listener holder, so
        // back presses can be sent straight to it.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // When the web view has history, back is consumed and goes back once. When it has none,
        // back returns false and the activity handles it itself.
        web.setCanGoBack(true);
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web.getGoBackInvocations());
        web.setCanGoBack(false);
        assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));

        // Without a PARAM_H5_URL extra, the screen must finish at once and show an error toast.
        H5Activity noUrl = Robolectric.buildActivity(H5Activity.class).setup().get();
        assertTrue(noUrl.isFinishing());
        assertEquals("网络参数错误!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackShowsConfiguredContactsAndTheHelpPage() throws Exception {
        // ConfigStore keeps the first test's application; this test's settings live in its own.
        ReflectionHelpers.setStaticField(Class.forName("com.norlavel.sign.ConfigStore"), "instance", null);
        // The contact value is written into the online_config preferences before the activity
        // starts, so its entry is shown with the value. The wx entry has no value set, so it stays
        // hidden.
        RuntimeEnvironment.getApplication().getSharedPreferences("online_config", Context.MODE_PRIVATE).edit()
                .putString("qq_kf", "800012345").apply();
        QFeedbackActivity activity = Robolectric.buildActivity(QFeedbackActivity.class).setup().get();
        TextView qq = activity.findViewById(R.id.feedback_qq_kefu);
        assertEquals(View.VISIBLE, qq.getVisibility());
        assertEquals("QQ客服：800012345", qq.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.feedback_wx_gzh).getVisibility());
        // The feedback screen's web view is expected to load the help page address.
        assertEquals("https://help.example/feedback", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
