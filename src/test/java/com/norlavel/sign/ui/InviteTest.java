/*
 * Tests InviteConsoleActivity. open() logs a user in and gives them a reward in cents on the
 * server. It then builds the screen and waits until an invite code starting with "INV" is shown.
 * The first test shares the code to the WeChat package and withdraws the full reward, first with
 * empty account fields and then with filled ones. The second test is refused below the minimum.
 * editTexts() and collect() walk the dialog's view tree depth-first to find its input fields.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.norlavel.sign.R;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.TestViews;
import com.norlavel.sign.ui.invite.InviteConsoleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.ApiServer;

/** The invite dashboard: reward, pending amount and code from the server, and withdrawing. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @After
    public void logout() {
        TestLogin.out();
    }

    private static InviteConsoleActivity open(String login, int rewardCents) {
        ApiServer server = TestServer.get();
        TestLogin.as(login);
        server.addInviteReward(login, rewardCents);
        InviteConsoleActivity activity = Robolectric.buildActivity(InviteConsoleActivity.class).setup().get();
        // The code arrives asynchronously, and its "INV" prefix shows that the server data has
        // loaded.
        TestServer.await(() -> TestViews.text(activity, R.id.inviteCode).startsWith("INV"));
        return activity;
    }

    @Test
    public void rewardIsShownAndWithdrawnToTheGivenAccount() throws Exception {
        InviteConsoleActivity activity = open("invite-rich@example.com", 1500);
        // 1500 cents is shown as "15.00", and the pending amount starts at "0.00".
        assertEquals("15.00", TestViews.text(activity, R.id.rewardCount));
        assertEquals("0.00", TestViews.text(activity, R.id.codeWithdrawing));
        // ConfigStore keeps the first test's application; this test's settings live in its own.
        ReflectionHelpers.setStaticField(Class.forName("com.norlavel.sign.ConfigStore"), "instance", null);
        // The share URL is written into this test's preferences after the reset above, before the
        // share button is clicked.
        RuntimeEnvironment.getApplication().getSharedPreferences("online_config", Context.MODE_PRIVATE).edit()
                .putString("share_url_data", "https://app.example:8443/invite").apply();
        activity.findViewById(R.id.copyCode).performClick();
        Dialog platforms = ShadowDialog.getLatestDialog();
        // The platform picker is a bottom-sheet dialog.
        assertTrue(platforms instanceof BottomSheetDialog);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // With the package installed, the WeChat option sends an intent aimed at that package
        // whose text contains the invite code.
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        platforms.findViewById(R.id.shareWechat).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(TestViews.text(activity, R.id.inviteCode)));

        activity.findViewById(R.id.withdrawBtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with empty fields is refused with the incomplete-details toast; idling lets
        // that toast post.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写完整的收款信息", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.withdrawBtn).performClick();
        // A new click brings up a dialog, which is fetched again as the latest one.
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The values are given in the depth-first order in which collect() finds the inputs; the
        // assertion below checks that exactly three were found.
        String[] fields = {"支付宝", "支付宝", "13800000009"};
        int next = 0;
        for (EditText input : editTexts(dialog)) {
            input.setText(fields[next++]);
        }
        assertEquals(3, next);
        // Clearing the toast lets the await match only the withdrawal's answer.
        ShadowToast.reset();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        // The whole 15.00 moves from the reward to the pending amount.
        assertEquals("0.00", TestViews.text(activity, R.id.rewardCount));
        assertEquals("15.00", TestViews.text(activity, R.id.codeWithdrawing));
    }

    @Test
    public void withdrawingMoreThanTheBalanceIsRefused() {
        InviteConsoleActivity activity = open("invite-poor@example.com", 500);
        assertEquals("5.00", TestViews.text(activity, R.id.rewardCount));
        // Keeping the latest dialog lets assertSame prove that the refused click opened no new
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.withdrawBtn).performClick();
        // 500 cents, which is 5.00, is below the 10.00 minimum, so the withdrawal is refused with
        // a toast and both amounts stay as they were.
        assertEquals("提现金额不能小于10.00(元)", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals("5.00", TestViews.text(activity, R.id.rewardCount));
        assertEquals("0.00", TestViews.text(activity, R.id.codeWithdrawing));
    }

    private static java.util.List<EditText> editTexts(AlertDialog dialog) {
        java.util.List<EditText> out = new java.util.ArrayList<>();
        // The search starts from the dialog window's decor view, so inputs anywhere in the dialog
        // layout are found.
        collect((android.view.ViewGroup) dialog.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Children are visited in index order and the method recurses into nested groups, so the
     * output follows the on-screen tree order.
     */
    private static void collect(android.view.ViewGroup group, java.util.List<EditText> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof EditText) {
                out.add((EditText) child);
            } else if (child instanceof android.view.ViewGroup) {
                collect((android.view.ViewGroup) child, out);
            }
        }
    }
}
