package com.norlavel.sign;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * WeChat share session of the share helper: sends media messages through the WeChat open SDK.
 * Platforms follow the share helper's numbering (3 WeChat chat, 4 WeChat moments).
 */
public class Subscription2 {
    private final IWXAPI api;

    public Subscription2(IWXAPI api) {
        this.api = api;
    }

    /** Sends message to moments for platform 4, else to a chat. */
    public void sendMessage(int platform, WXMediaMessage message, String transaction) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = message;
        req.scene = platform == 4 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /** A transaction id unique to this request: the current time followed by the type. */
    public String buildTransaction(String type) {
        return System.currentTimeMillis() + type;
    }
}
