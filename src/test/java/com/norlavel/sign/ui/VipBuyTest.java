/*
 * Exercises the VIP purchase screens against the test server, logging in per test and logging out
 * in @After so that AccountManager state does not leak between tests. The first test checks the
 * goods grid, the preselected price, and the unpaid state after trying both pay channels. The
 * second creates a WeChat order through the API, marks it paid on ApiServer, lets MainActivity
 * refresh the user, and checks the membership text. The third checks group pricing in
 * MultVipBuyActivity and the extras it passes to BuyChannelActivity.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.PayChannel;
import com.norlavel.sign.R;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.TestViews;
import com.norlavel.sign.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** VIP purchase: membership state, goods grid, pay channels (unpaid) and a paid order. */
@RunWith(RobolectricTestRunner.class)
public class VipBuyTest {

    @After
    public void logout() {
        TestLogin.out();
    }

    @Test
    public void gridPreselectsTheRecommendedPlanAndBothChannelsEndUnpaid() {
        TestServer.get();
        TestLogin.as("vip-unpaid@example.com");
        VipBuyActivity activity = Robolectric.buildActivity(VipBuyActivity.class).setup().get();
        // The price text appears once the goods have loaded; ￥98.0 shows that the recommended plan
        // is preselected.
        TestServer.await(() -> TestViews.text(activity, R.id.price_text).equals("￥98.0"));
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("非会员", TestViews.text(activity, R.id.status_text));
        assertEquals("开通会员", TestViews.text(activity, R.id.renew_button));

        activity.findViewById(R.id.i_buy_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyChannelActivity.class.getName(), intent.getComponent().getClassName());
        BuyChannelActivity channel = Robolectric.buildActivity(BuyChannelActivity.class, intent).setup().get();
        assertEquals("年度会员", TestViews.text(channel, R.id.title_tv));
        assertEquals("￥98.0", TestViews.text(channel, R.id.price_tv));
        // Toasts are reset before each click, so every wait sees only the toast from that click,
        // and both channels must fail with the same text.
        for (int button : new int[]{R.id.alipay_btn_ll, R.id.wx_pay_btn_ll}) {
            ShadowToast.reset();
            channel.findViewById(button).performClick();
            TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("支付失败:支付渠道不可用", ShadowToast.getTextOfLatestToast());
        }
        // Failed payments change neither the cached user, nor the server's user info, nor the
        // status shown by a freshly built VipBuyActivity.
        assertFalse(AccountManager.getUser(channel).isVip());
        assertFalse(ApiClientHolder.getApi().getUserInfo("").toBlocking().first().getData().isVip());
        assertEquals("非会员", TestViews.text(Robolectric.buildActivity(VipBuyActivity.class).setup().get(), R.id.status_text));
    }

    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void orderPaidOnTheServerShowsTheMembership() {
        ApiServer server = TestServer.get();
        TestLogin.as("vip-paid@example.com");
        String order = ApiClientHolder.getApi().createWechatOrder(2, 0, 0, PayChannel.WECHAT.getCode()).toBlocking().first()
                .getData().get("orderId");
        // The order is marked paid directly on the server, bypassing the pay channels that the
        // first test shows to be unavailable.
        assertTrue(server.markPaid(Integer.parseInt(order)));
        // MainActivity is built so the app refreshes the user; the wait then observes
        // AccountManager reporting VIP.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.await(() -> AccountManager.getUser(RuntimeEnvironment.getApplication()).isVip());
        VipBuyActivity activity = Robolectric.buildActivity(VipBuyActivity.class).setup().get();
        assertTrue(TestViews.text(activity, R.id.status_text).startsWith("高级会员（剩余 "));
        assertEquals("续费会员", TestViews.text(activity, R.id.renew_button));
    }

    @Test
    public void groupVipTotalsTheQuantityWithDiscountAndPassesTheCount() {
        TestServer.get();
        TestLogin.as("vip-group@example.com");
        MultVipBuyActivity activity = Robolectric.buildActivity(MultVipBuyActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        TestServer.await(() -> grid.getAdapter().getItemCount() == 2);
        activity.findViewById(R.id.btn_pay).performClick();
        // Paying before any plan is picked shows 金额信息错误.
        assertEquals("金额信息错误", ShadowToast.getTextOfLatestToast());
        // measure(0, 0) passes UNSPECIFIED specs; the 1000x1000 layout then creates the rows to
        // click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.getChildAt(0).performClick();
        // One unit costs ￥168.0, and the plus button doubles it to ￥336.0.
        assertEquals("￥168.0", TestViews.text(activity, R.id.total_price));
        activity.findViewById(R.id.btn_plus).performClick();
        assertEquals("￥336.0", TestViews.text(activity, R.id.total_price));
        ((android.widget.EditText) activity.findViewById(R.id.count_input)).setText("5");
        // For 5 units the undiscounted 5 × 168 = 840 shows, with a leading space, as old_price,
        // and the total is 714, which is 840 × 0.85.
        assertEquals(" ￥840.0", TestViews.text(activity, R.id.old_price));
        assertEquals("￥714.0", TestViews.text(activity, R.id.total_price));
        activity.findViewById(R.id.btn_pay).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyChannelActivity.class.getName(), intent.getComponent().getClassName());
        // The quantity and the discounted total text travel as extras to the channel screen.
        assertEquals(5, intent.getIntExtra("PARAM_COUNT", 0));
        assertEquals("￥714.0", intent.getStringExtra("PARAM_PRICE"));
    }
}
