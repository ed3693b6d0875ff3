package com.norlavel.sign;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts a third-party sign-in. Platforms: 1 QQ (through TencentAuthHandler), 3 WeChat (an auth
 * request through the WeChat open SDK; its reply goes to the app's WeChat entry activity);
 * anything else, Weibo (5) included, fails at once.
 */
public class LoginManager {
    public static final int PLATFORM_QQ = 1;
    public static final int PLATFORM_WECHAT = 3;
    public static final int PLATFORM_WEIBO = 5;
    /** The app's WeChat open platform id, the same one the payment handler registers. */
    static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private static final LoginManager INSTANCE = new LoginManager();
    private ActivityLifecycleHandler handler;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Any sign-in still running is dropped first. Failures to start reach callback.onFailure.
     */
    public void login(Activity activity, int platform, LoadCallback callback) {
        if (handler != null) {
            handler.dispose();
            handler = null;
        }
        switch (platform) {
            case PLATFORM_QQ:
                handler = new TencentAuthHandler(activity, callback, true);
                handler.init(activity, callback, true);
                break;
            case PLATFORM_WECHAT:
                loginWeChat(activity, callback);
                break;
            default:
                callback.onFailure(new IllegalArgumentException("unsupported login platform: " + platform));
                break;
        }
    }

    private void loginWeChat(Activity activity, LoadCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), WECHAT_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            callback.onFailure(new IllegalStateException("WeChat is not installed"));
            return;
        }
        api.registerApp(WECHAT_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login_" + System.currentTimeMillis();
        if (!api.sendReq(req)) {
            callback.onFailure(new IllegalStateException("WeChat auth request was not sent"));
        }
    }
}
