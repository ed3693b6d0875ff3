package com.norlavel.sign;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat API registration and takes WeChat pay responses.
 */
public class WXPayHandler {
    private static WXPayHandler instance;

    private IWXAPI api;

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
    }

    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (api != null) {
            api.handleIntent(intent, handler);
        }
    }

    /** Payments go through PayChannelStandIn, so no caller waits for a WeChat pay response. */
    public void handlePayResp(BaseResp resp) {
    }
}
