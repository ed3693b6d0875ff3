/*
 * Tests password reset by e-mail on FindPasswordActivity. screen() builds a fresh screen with an
 * e-mail typed in. requestCode() clicks send-code, fills the captcha dialog and confirms it.
 * fill() types the code and both passwords and clicks reset. The main flow registers a user on the
 * ApiServer and reads the issued reset code back from the server. It then resets the password and
 * uses LoginTest.fill to show that only the new password still logs in. The other tests check the
 * field error for each bad input and that server refusals leave the screen open.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ContextKeyProvider;
import com.norlavel.sign.PasswordHasher;
import com.norlavel.sign.R;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** Password reset by e-mail on FindPasswordActivity (reached from LoginActivity) against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

    /**
     * Every call builds a new activity, so tests that need several screens call it more than once.
     */
    private static FindPasswordActivity screen(String email) {
        FindPasswordActivity activity = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.input_email)).setText(email);
        return activity;
    }

    /** Asks for a code and confirms the captcha dialog with the given captcha. */
    private static void requestCode(FindPasswordActivity activity, String captcha) {
        activity.findViewById(R.id.btn_find_send_code).performClick();
        // The captcha dialog is taken as the most recently shown dialog, so no other dialog may
        // open between the click and this line.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(captcha);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the positive click before the caller
        // checks the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fill(FindPasswordActivity activity, String code, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.input_code)).setText(code);
        ((EditText) activity.findViewById(R.id.input_password)).setText(password);
        ((EditText) activity.findViewById(R.id.input_confirm)).setText(confirm);
        activity.findViewById(R.id.btn_reset_password).performClick();
    }

    @Test
    public void forgottenPasswordLinkOfTheLoginScreenOpensThisScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_forget_pwd).performClick();
        assertEquals(FindPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void codeThroughTheCaptchaThenNewPasswordTwiceResetsItForTheLoginScreen() {
        ApiServer server = TestServer.get();
        FindPasswordActivity activity = screen("reset1@example.com");
        // The user is added after screen() because the key is read from the activity's context.
        // The stored value is the hash of the old password followed by that key.
        server.addUser("reset1@example.com", PasswordHasher.hash("oldpass1" + ContextKeyProvider.getKey(activity)));
        requestCode(activity, "ab12");
        // messageText turning visible marks a successful send; the test reads that field of the
        // activity directly.
        TestServer.await(() -> activity.messageText.getVisibility() == View.VISIBLE);
        assertEquals("验证码已发送到邮箱", ShadowToast.getTextOfLatestToast());
        // The code is read from the server side, since no mail is delivered.
        String code = server.lastResetCode("reset1@example.com");
        assertNotNull(code);
        fill(activity, code, "newpass1", "newpass1");
        TestServer.await(activity::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());

        // After the reset, the old password is refused with the wrong-credentials toast and no
        // activity is started.
        LoginActivity old = LoginTest.fill("reset1@example.com", "oldpass1");
        old.findViewById(R.id.btn_login).performClick();
        TestServer.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(old).getNextStartedActivity());
        LoginActivity login = LoginTest.fill("reset1@example.com", "newpass1");
        login.findViewById(R.id.btn_login).performClick();
        TestServer.await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The stored user's name is the e-mail address that was used to log in.
        assertEquals("reset1@example.com", AccountManager.getUser(login).getName());
        // This class has no @After, so the test logs out itself.
        TestLogin.out();
    }

    @Test
    public void emptyWrongOrMismatchedInputIsRefused() {
        // Each row holds e-mail, code, password, confirmation and the expected error. Every row is
        // valid up to the field under test. For example, row 4 has a five-digit code, "12345",
        // which gives a format error on the code field.
        String[][] cases = {
                {"", "123456", "p1", "p1", "请输入邮箱"},
                {"not-an-email", "123456", "p1", "p1", "邮箱格式错误"},
                {"a@example.com", "", "p1", "p1", "请输入验证码"},
                {"a@example.com", "12345", "p1", "p1", "验证码格式错误"},
                {"a@example.com", "123456", "", "p1", "请输入密码"},
                {"a@example.com", "123456", "p1", "", "请再次输入密码"},
                {"a@example.com", "123456", "p1", "p2", "两次密码输入不一致"}};
        // field[i] is the EditText that must carry row i's error; it has the same length and order
        // as cases.
        int[] field = {R.id.input_email, R.id.input_email, R.id.input_code, R.id.input_code,
                R.id.input_password, R.id.input_confirm, R.id.input_confirm};
        for (int i = 0; i < cases.length; i++) {
            FindPasswordActivity activity = screen(cases[i][0]);
            fill(activity, cases[i][1], cases[i][2], cases[i][3]);
            // String.valueOf turns a missing error into "null", so the test fails on the text
            // comparison instead of with a null pointer.
            assertEquals(cases[i][4], String.valueOf(((EditText) activity.findViewById(field[i])).getError()));
        }
        FindPasswordActivity activity = screen("a@example.com");
        // A captcha of a single space is refused locally with a toast.
        requestCode(activity, " ");
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverRefusalsKeepTheScreen() {
        ApiServer server = TestServer.get();
        FindPasswordActivity activity = screen("nobody@example.com");
        requestCode(activity, "ab12");
        TestServer.await(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The unknown account's refusal leaves messageText hidden.
        assertEquals(View.GONE, activity.messageText.getVisibility());

        // The password is stored unhashed here because this test never logs in.
        server.addUser("reset2@example.com", "old");
        FindPasswordActivity other = screen("reset2@example.com");
        requestCode(other, "ab12");
        TestServer.await(() -> other.messageText.getVisibility() == View.VISIBLE);
        String code = server.lastResetCode("reset2@example.com");
        // The entered code always differs from the issued one: if the issued code is 000000 the
        // test enters 111111, otherwise 000000.
        fill(other, code.equals("000000") ? "111111" : "000000", "newpass1", "newpass1");
        TestServer.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(other.isFinishing());
    }
}
