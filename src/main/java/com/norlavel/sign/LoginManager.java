package com.norlavel.sign;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.standin.WeChatSignIn;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts a third-party sign-in. Platforms: 1 QQ (through TencentAuthHandler), 3 WeChat (an auth
 * request of the WeChat open SDK, answered by the WeChat stand-in); anything else, Weibo (5)
 * included, fails at once.
 */
public class LoginManager {
    public static final int PLATFORM_QQ = 1;
    public static final int PLATFORM_WECHAT = 3;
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
        // The WeChat app and WeChat's sign-in API are a stand-in (stubs/): it answers the auth
        // request with a code, and trades the code for the token and the user's profile.
        if (!WeChatSignIn.isInstalled(activity)) {
            callback.onFailure(new IllegalStateException("WeChat is not installed"));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login_" + System.currentTimeMillis();
        WeChatSignIn.sendReq(activity, req, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {
            }

            @Override
            public void onResp(BaseResp resp) {
                onWeChatResp(resp, callback);
            }
        });
    }

    /** A WeChat answer other than ERR_OK fails the sign-in. */
    private static void onWeChatResp(BaseResp resp, LoadCallback callback) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            callback.onFailure(new IllegalStateException("WeChat auth failed: " + resp.errCode + " " + resp.errStr));
            return;
        }
        try {
            JSONObject user = WeChatSignIn.userInfo(WECHAT_APP_ID, ((SendAuth.Resp) resp).code);
            LoginCredential credential = new LoginCredential(user.getString("access_token"), user.getString("openid"));
            callback.onAuthorized(credential);
            callback.onSuccess(new SessionInfo(PLATFORM_WECHAT, credential, new UserProfile(credential.getOpenId(),
                    user.optString("nickname"), user.optString("headimgurl"), user.toString())));
        } catch (JSONException e) {
            callback.onFailure(e);
        }
    }
}
