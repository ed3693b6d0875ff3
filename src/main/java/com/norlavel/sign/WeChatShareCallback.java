/*
 * Given thumbnail bytes, shares a web page through the WeChat SDK: the stored URL goes into a
 * WXWebpageObject, that into a WXMediaMessage with the stored title, description and thumbnail,
 * and the message is sent to the stored scene through Subscription2 with a transaction built from
 * the "webPage" label.
 */
package com.norlavel.sign;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

class WeChatShareCallback implements Callback2<byte[]> {
    final /* synthetic */ Subscription2 share;
    final /* synthetic */ String description;
    final /* synthetic */ int scene;
    final /* synthetic */ String title;
    final /* synthetic */ String url;

    WeChatShareCallback(Subscription2 subscription, String url, String title, String description, int scene) {
        this.share = subscription;
        this.url = url;
        this.title = title;
        this.description = description;
        this.scene = scene;
    }

    @Override
    public void call(byte[] thumbBmp) {
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = this.url;
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.title = this.title;
        msg.description = this.description;
        msg.thumbData = thumbBmp;
        this.share.sendMessage(this.scene, msg, this.share.buildTransaction("webPage"));
    }
}
