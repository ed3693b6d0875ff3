/*
 * Tests account deletion and the screens that show collected data, building each activity from the
 * intent the previous click started. authorizationIntent walks from SecurityActivity through
 * UserCleanActivity to the intent for the authorization screen. authorize builds
 * UserCleanAuthActivity from that intent, clicks the authorization row and waits until agreed is
 * set or a toast appears. confirmDeletion presses commit, then the positive button of the newest
 * dialog. Most tests sign in first with FirstLoginTest.qqLogin so AccountManager holds a user, and
 * TestServer.await waits for the server's answers.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.R;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.UserInfo;
import com.norlavel.sign.ui.user_collect.UserBaseActivity;
import com.norlavel.sign.ui.user_collect.UserCollectActivity;
import com.norlavel.sign.ui.user_collect.UserDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account deletion (security → user clean → QQ re-authorization → logout) and the collected-data screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Follows SecurityActivity and UserCleanActivity to the authorization screen they open. */
    private static Intent authorizationIntent() {
        SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        security.findViewById(R.id.security_user_clean).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the later read on
        // cleanActivity sees only its own click.
        Intent clean = shadowOf(security).getNextStartedActivity();
        assertEquals(UserCleanActivity.class.getName(), clean.getComponent().getClassName());
        UserCleanActivity cleanActivity = Robolectric.buildActivity(UserCleanActivity.class, clean).setup().get();
        cleanActivity.findViewById(R.id.user_clean_ll).performClick();
        return shadowOf(cleanActivity).getNextStartedActivity();
    }

    /** Authorizes again with QQ on the screen and waits for the answer. */
    private static UserCleanAuthActivity authorize(Intent intent) {
        UserCleanAuthActivity auth = Robolectric.buildActivity(UserCleanAuthActivity.class, intent).setup().get();
        // Reset so that a toast left over from earlier cannot end the wait below at once.
        ShadowToast.reset();
        auth.findViewById(R.id.auth_ll).performClick();
        // The wait ends on either outcome: agreed means the authorization was accepted, and a
        // toast means it was refused.
        TestServer.await(() -> auth.agreed || ShadowToast.getTextOfLatestToast() != null);
        return auth;
    }

    /** Confirms the deletion in its dialog. */
    private static void confirmDeletion(UserCleanAuthActivity auth) {
        auth.findViewById(R.id.commit_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void securityLeadsToAQqAuthorizationThatMustMatchTheSignedInAccount() {
        FirstLoginTest.qqLogin();
        Intent intent = authorizationIntent();
        assertEquals(UserCleanAuthActivity.class.getName(), intent.getComponent().getClassName());
        UserCleanAuthActivity auth = Robolectric.buildActivity(UserCleanAuthActivity.class, intent).setup().get();
        // Commit before authorizing only shows a toast. logoutButton stays selected until
        // authorization succeeds, as the checks before and after authorize show.
        auth.findViewById(R.id.commit_btn).performClick();
        assertEquals("请先完成账户授权", ShadowToast.getTextOfLatestToast());
        assertTrue(auth.logoutButton.isSelected());

        auth = authorize(intent);
        assertTrue(auth.agreed);
        assertEquals("授权成功", auth.titleText.getText().toString());
        assertFalse(auth.logoutButton.isSelected());

        // A copy of the intent with a different loginAccount extra does not match the authorized
        // account. It is refused with a toast, and agreed stays false.
        UserCleanAuthActivity other = authorize(new Intent(intent).putExtra("loginAccount", "another account"));
        assertFalse(other.agreed);
        assertEquals("授权账户与当前登录账户不同", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmedDeletionLogsOutToTheLoginScreenWithTheUserCleared() {
        FirstLoginTest.qqLogin();
        UserCleanAuthActivity auth = authorize(authorizationIntent());
        confirmDeletion(auth);
        // The deletion's answer arrives off the main thread; await runs the looper until the
        // activity is finishing.
        TestServer.await(auth::isFinishing);
        assertEquals("账户注销成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the login screen starts
        // on an empty stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertNull(AccountManager.getUser(auth));
    }

    @Test
    public void deletionThatTheServerRefusesKeepsTheUser() {
        FirstLoginTest.qqLogin();
        Intent intent = authorizationIntent();
        // The login saved by the first qqLogin is kept. The second qqLogin replaces it, and
        // putting the first one back before confirming sends the deletion with an older login. The
        // server refuses it with "please log in first".
        ApiResponse<UserInfo> stale = AccountManager.getLogin(RuntimeEnvironment.getApplication());
        FirstLoginTest.qqLogin();
        UserCleanAuthActivity auth = authorize(intent);
        AccountManager.saveLogin(auth, stale);
        confirmDeletion(auth);
        // The wait is on the toast, since a refused deletion never finishes the activity.
        TestServer.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(auth.isFinishing());
        assertNull(shadowOf(auth).getNextStartedActivity());
        assertNotNull(AccountManager.getUser(auth));
    }

    @Test
    public void collectedItemsShowForTheStoredUserAndDeviceFieldsAreMasked() {
        UserCollectActivity collect = Robolectric.buildActivity(UserCollectActivity.class).setup().get();
        // The two rows open the base-info and device-info screens, checked through the class names
        // of the started intents.
        collect.findViewById(R.id.text_base).performClick();
        assertEquals(UserBaseActivity.class.getName(), shadowOf(collect).getNextStartedActivity().getComponent().getClassName());
        collect.findViewById(R.id.text_device_info).performClick();
        assertEquals(UserDeviceActivity.class.getName(), shadowOf(collect).getNextStartedActivity().getComponent().getClassName());

        // With no stored user, the phone row gets no click listener.
        AccountManager.clearUser(collect);
        UserBaseActivity signedOut = Robolectric.buildActivity(UserBaseActivity.class).setup().get();
        assertFalse(signedOut.findViewById(R.id.text_phone).hasOnClickListeners());
        FirstLoginTest.qqLogin();
        UserBaseActivity base = Robolectric.buildActivity(UserBaseActivity.class).setup().get();
        // After signing in, the phone status reads "collected: 1 item", and tapping the username
        // row shows a dialog.
        assertEquals("收集情况：已收集1条", ((TextView) base.findViewById(R.id.status_phone)).getText().toString());
        base.findViewById(R.id.text_username).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        UserDeviceActivity device = Robolectric.buildActivity(UserDeviceActivity.class).setup().get();
        String text = ((TextView) device.findViewById(R.id.text_system_version)).getText().toString();
        // The system version is shown masked: it starts with "Andr" and ends with "*". The text is
        // passed as the message so a failure shows it.
        assertTrue(text, text.startsWith("收集内容：Andr") && text.endsWith("*"));
        Spinner spinner = device.findViewById(R.id.spinner);
        // The period spinner has four entries, and the first is "7 days".
        assertEquals(4, spinner.getAdapter().getCount());
        assertEquals("7天", spinner.getAdapter().getItem(0));
    }
}
