/*
 * Drives LoginActivity's login form against the test server. fill builds the activity and types
 * the credentials without submitting, so each test can register a user or break the server first.
 * Success is checked through the finishing activity, MainActivity being started and a stored
 * token. Refusal is checked through toasts and the absence of any started activity. The
 * unreachable-server case restores the server in finally, because other tests share it.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ContextKeyProvider;
import com.norlavel.sign.PasswordHasher;
import com.norlavel.sign.R;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubs.server.ApiServer;

/** Phone or e-mail login on LoginActivity against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static LoginActivity fill(String user, String password) {
        // setup() runs the full lifecycle, so the form's views exist before text is typed into
        // them.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        return activity;
    }

    @Test
    public void phoneLoginStoresTheUserAndOpensTheMainScreen() {
        ApiServer server = TestServer.get();
        LoginActivity activity = fill("13800000002", "secret1");
        // The user is registered after fill because the stored hash is of the password joined with
        // ContextKeyProvider's key, which needs the activity as its context.
        server.addUser("13800000002", PasswordHasher.hash("secret1" + ContextKeyProvider.getKey(activity)));
        activity.findViewById(R.id.btn_login).performClick();
        TestServer.await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(AccountManager.getUser(activity).getToken());
    }

    @Test
    public void emptyShortOrWrongInputIsRefused() {
        ApiServer server = TestServer.get();
        // Each row gives the user, the password and the expected toast: an empty user, an empty
        // password, then a five-character password.
        String[][] cases = {{"", "secret1", "用户名不能为空"}, {"13800000003", "", "密码不能为空"}, {"13800000003", "12345", "密码不少于6个字符"}};
        for (String[] c : cases) {
            LoginActivity activity = fill(c[0], c[1]);
            activity.findViewById(R.id.btn_login).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // These are refused before any request is sent, so nothing is started.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        LoginActivity activity = fill("13800000003", "wrong-password");
        // The account's hash is made from secret1 while the form holds wrong-password, so the
        // server refuses the attempt.
        server.addUser("13800000003", PasswordHasher.hash("secret1" + ContextKeyProvider.getKey(activity)));
        // Clearing earlier toasts makes the wait below see only the one from this attempt.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_login).performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginWithoutTheServerClosesTheWaitingDialogAndSaysSo() throws Exception {
        TestServer.unreachable();
        try {
            LoginActivity activity = fill("13800000004", "secret1");
            activity.findViewById(R.id.btn_login).performClick();
            TestServer.await(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
            // The waiting dialog must have been dismissed on failure, not left showing over the
            // form.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Restoring reachability in finally keeps a failed assertion from leaving the shared
            // server down for later tests.
            TestServer.reachable();
        }
    }
}
