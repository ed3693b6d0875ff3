/*
 * Drives the three coin screens in Robolectric against the TestServer API. Each test logs a user
 * in. It may credit coins by redeeming a gift code through the API and storing the freshly fetched
 * user. It then builds one screen and checks its views. The shop tests click pay buttons and read
 * the latest toast, then confirm the balance did not change after the refused payment. The log
 * test measures and lays out the list so it can read the first row.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.R;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.TestViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The coin shops (UserCoinActivity, CoinActivity) and the coin log. */
@RunWith(RobolectricTestRunner.class)
public class CoinTest {

    /**
     * JUnit runs this after every test, including failed ones, so no test starts with the previous
     * test's login still stored.
     */
    @After
    public void logout() {
        TestLogin.out();
    }

    /** Redeems a code on the server and reloads the stored user, as the screens' refresh does. */
    private static void redeemAndRefresh(String code) {
        // Blocking on first() makes the redemption finish before any screen is built; the captcha
        // argument is a fixed "1234".
        ApiClientHolder.getApi().activeGiftCode(code, "1234").toBlocking().first();
        // Storing the fetched user lets AccountManager.getUser report the credited coins; the shop
        // test later reads the balance through it.
        AccountManager.saveUserInfo(RuntimeEnvironment.getApplication(),
                ApiClientHolder.getApi().getUserInfo("").toBlocking().first());
    }

    private static void clickPayAndAwaitToast(Activity activity, int button) {
        // Clearing the last toast first means the await below succeeds only on a toast raised by
        // this click, not on one left from an earlier step.
        ShadowToast.reset();
        activity.findViewById(button).performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void coinShopShowsBalanceAndRecommendedPackAndPaymentsStayUnpaid() {
        TestServer.get();
        TestLogin.as("coin-shop@example.com");
        // This code credits 100 coins, which is why the status text below reads 100.
        redeemAndRefresh("SIGN2026A");
        UserCoinActivity activity = Robolectric.buildActivity(UserCoinActivity.class).setup().get();
        assertEquals("我的墨点：100", TestViews.text(activity, R.id.status_text));
        // The price label fills in after an asynchronous load, so it is awaited rather than
        // asserted straight away.
        TestServer.await(() -> TestViews.text(activity, R.id.alipay_pay_button).equals("支付宝购买 ￥28.0"));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // With no WeChat package installed, the click is refused at once with the not-installed
        // toast.
        clickPayAndAwaitToast(activity, R.id.wechat_pay_button);
        assertEquals("微信未安装，无法支付", ShadowToast.getTextOfLatestToast());
        // Installing a package under the WeChat name passes the installed check, so both channels
        // go on to fail with the channel-unavailable toast.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        for (int button : new int[]{R.id.wechat_pay_button, R.id.alipay_pay_button}) {
            clickPayAndAwaitToast(activity, button);
            assertEquals("支付失败:支付渠道不可用", ShadowToast.getTextOfLatestToast());
        }
        // The failed payments leave the stored balance and the status text at 100.
        assertEquals(100, AccountManager.getUser(activity).getCoin());
        assertEquals("我的墨点：100", TestViews.text(activity, R.id.status_text));
    }

    @Test
    public void packShopNeedsASelectionAndEndsUnpaid() {
        TestServer.get();
        TestLogin.as("coin-pack@example.com");
        CoinActivity activity = Robolectric.buildActivity(CoinActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        TestServer.await(() -> grid.getAdapter().getItemCount() == 3);
        // A fresh user with no redemption starts at a balance of "0".
        assertEquals("0", TestViews.text(activity, R.id.coin_tv));
        // Paying with nothing selected is refused synchronously, so the toast is checked without
        // waiting.
        activity.findViewById(R.id.alipay_btn_ll).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // A RecyclerView creates no child views until it is measured and laid out; without these
        // two calls getChildAt would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // Selects the second pack before paying.
        grid.getChildAt(1).performClick();
        clickPayAndAwaitToast(activity, R.id.alipay_btn_ll);
        assertEquals("支付失败:支付渠道不可用", ShadowToast.getTextOfLatestToast());
        assertEquals("0", TestViews.text(activity, R.id.coin_tv));
    }

    @Test
    public void coinLogListsTheUsersEntries() {
        TestServer.get();
        TestLogin.as("coin-log@example.com");
        // This code credits 200, which appears as the only log row with the redeem title.
        redeemAndRefresh("SIGN2026B");
        CoinLogActivity activity = Robolectric.buildActivity(CoinLogActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recyclerview);
        TestServer.await(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals("兑换码", ((TextView) rows.getChildAt(0).findViewById(R.id.item_log_title)).getText().toString());
        assertEquals("200", ((TextView) rows.getChildAt(0).findViewById(R.id.item_coin_amont)).getText().toString());
    }
}
