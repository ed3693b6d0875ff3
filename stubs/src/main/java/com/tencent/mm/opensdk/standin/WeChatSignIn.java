// Stand-in for the WeChat app and WeChat's sign-in web API, which the build cannot reach.
package com.tencent.mm.opensdk.standin;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * WeChat sign-in as the app meets it: the WeChat app answers an auth request (SendAuth.Req) with a
 * code (SendAuth.Resp), and WeChat's OAuth API trades the code for a token, the open id and the
 * user's profile. This stand-in answers at once: the code is made from the device id, the open id
 * from the app id and the code, the token afresh.
 */
public final class WeChatSignIn {
    private WeChatSignIn() {
    }

    /** Whether the WeChat app (com.tencent.mm) is installed. */
    public static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The WeChat app's answer (a SendAuth.Resp with the code) reaches handler.onResp on the main thread. */
    public static void sendReq(Context context, SendAuth.Req req, IWXAPIEventHandler handler) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = req.transaction;
        resp.state = req.state;
        resp.code = md5(req.scope + ":" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        new Handler(Looper.getMainLooper()).post(() -> handler.onResp(resp));
    }

    /**
     * The OAuth API's answer for a code (sns/oauth2/access_token and sns/userinfo in one):
     * "access_token", "expires_in" (seconds), "openid", "nickname", "headimgurl".
     */
    public static JSONObject userInfo(String appId, String code) throws JSONException {
        String openId = "o" + md5(appId + ":" + code).substring(0, 27);
        return new JSONObject().put("access_token", md5(openId + ":" + System.nanoTime())).put("expires_in", 7200)
                .put("openid", openId).put("nickname", "微信用户").put("headimgurl", "");
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
