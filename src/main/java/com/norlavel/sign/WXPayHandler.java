package com.norlavel.sign;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat API registration and reports WeChat pay responses to the pending listener.
 */
public class WXPayHandler {
    private static WXPayHandler instance;

    private IWXAPI api;
    private PayListener listener;

    public static WXPayHandler getInstance() {
        if (instance == null) {
            instance = new WXPayHandler();
        }
        return instance;
    }

    public void register(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    public void unregister() {
        if (api != null) {
            api.unregisterApp();
            api.detach();
            api = null;
        }
        listener = null;
    }

    /**
     * Set before a WeChat payment starts; it hears the next pay response once.
     */
    public void setListener(PayListener listener) {
        this.listener = listener;
    }

    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (api != null) {
            api.handleIntent(intent, handler);
        }
    }

    public void handlePayResp(BaseResp resp) {
        PayListener l = listener;
        listener = null;
        if (l == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            l.onSuccess();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            l.onCancel();
        } else {
            l.onFail(resp.errStr);
        }
    }
}
