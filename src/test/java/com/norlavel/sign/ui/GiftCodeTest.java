/*
 * Tests gift-code redemption on ActiveGiftCodeActivity and the buyer's code list on
 * GiftCodeListActivity. submit() types a code, clicks commit, fills the captcha dialog with "1234"
 * and confirms it. redeem() then waits for the toast that answers. One test creates a group order
 * through the API and marks it paid on the server. It then copies a code from the list and redeems
 * it as a second user, checking that VIP is granted once and that a second use is refused.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.PayChannel;
import com.norlavel.sign.R;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** Redeeming gift codes on ActiveGiftCodeActivity and the user's codes on GiftCodeListActivity. */
@RunWith(RobolectricTestRunner.class)
public class GiftCodeTest {

    @After
    public void logout() {
        TestLogin.out();
    }

    /** Types the code, confirms, types a captcha into the dialog and confirms it. */
    private static void submit(ActiveGiftCodeActivity activity, String code) {
        // Clearing the toast first lets redeem's await match only the answer to this submission.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.code_et)).setText(code);
        activity.findViewById(R.id.commit_btn).performClick();
        // The captcha dialog is the latest dialog shown after the commit click.
        AlertDialog captcha = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.editText)).setText("1234");
        captcha.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Submits the code and waits for the toast that answers it. */
    private static void redeem(ActiveGiftCodeActivity activity, String code) {
        submit(activity, code);
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void redeemedCodeCreditsCoins() {
        TestServer.get();
        TestLogin.as("gift-ok@example.com");
        ActiveGiftCodeActivity activity = Robolectric.buildActivity(ActiveGiftCodeActivity.class).setup().get();
        // This code credits 50 coins, and success also closes the screen.
        redeem(activity, "WELCOME50");
        assertEquals("激活成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(50, AccountManager.getUser(activity).getCoin());
    }

    @Test
    public void paidGroupOrderListsItsCodesToTheBuyerAndEachGivesVipOnce() {
        ApiServer server = TestServer.get();
        TestLogin.as("gift-buyer@example.com");
        // The response's data map holds the order id as a string, which is parsed for markPaid.
        String order = ApiClientHolder.getApi().createWechatOrder(11, 3, 1, PayChannel.WECHAT.getCode()).toBlocking().first()
                .getData().get("orderId");
        // The order is marked paid directly on the server, so no payment screen is involved.
        assertTrue(server.markPaid(Integer.parseInt(order)));
        GiftCodeListActivity list = Robolectric.buildActivity(GiftCodeListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        TestServer.await(() -> rows.getAdapter().getItemCount() == 3);
        rows.measure(0, 0);
        // The list is laid out taller than in other tests so the rows have room; without layout,
        // getChildAt would return null.
        rows.layout(0, 0, 1000, 2000);
        View row = rows.getChildAt(0);
        // The copy button puts the row's code on the clipboard, and that copied code is redeemed
        // later.
        row.findViewById(R.id.item_copy_btn_tv).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        String code = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(((TextView) row.findViewById(R.id.item_code_tv)).getText().toString(), code);
        assertEquals(View.GONE, list.findViewById(R.id.empty).getVisibility());
        // Buying codes does not make the buyer a VIP.
        assertFalse(ApiClientHolder.getApi().getUserInfo("").toBlocking().first().getData().isVip());

        TestLogin.as("gift-friend@example.com");
        ActiveGiftCodeActivity activity = Robolectric.buildActivity(ActiveGiftCodeActivity.class).setup().get();
        // The first use is submitted without waiting for a toast; the test waits instead until the
        // server reports the new user as VIP.
        submit(activity, code);
        TestServer.await(() -> ApiClientHolder.getApi().getUserInfo("").toBlocking().first().getData().isVip());
        // Redeeming the same code again is refused as already used.
        redeem(activity, code);
        assertEquals("兑换码已被使用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyOrWrongCodeIsRefused() {
        TestServer.get();
        TestLogin.as("gift-wrong@example.com");
        ActiveGiftCodeActivity activity = Robolectric.buildActivity(ActiveGiftCodeActivity.class).setup().get();
        // An empty code is refused before any captcha dialog opens.
        activity.findViewById(R.id.commit_btn).performClick();
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        redeem(activity, "NOSUCHCODE");
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After an invalid code, the captcha dialog is still showing and the user has no coins.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, AccountManager.getUser(activity).getCoin());
    }

    @Test
    public void withoutCodesTheEmptyViewLeadsToGroupVip() {
        TestServer.get();
        TestLogin.as("gift-none@example.com");
        GiftCodeListActivity list = Robolectric.buildActivity(GiftCodeListActivity.class).setup().get();
        View empty = list.findViewById(R.id.empty);
        // The empty view appears only after the list load, and the content view is hidden.
        TestServer.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.srl_content).getVisibility());
        empty.performClick();
        assertEquals(MultVipBuyActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
