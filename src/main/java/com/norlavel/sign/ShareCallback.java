/*
 * Callback that logs a fixed message through SocialLog when sharing is cancelled, fails or
 * succeeds.
 */
package com.norlavel.sign;

class ShareCallback extends CallbackBase {
    final ShareAction owner;

    ShareCallback(ShareAction shareHandler) {
        this.owner = shareHandler;
    }

    @Override
    public void onCancel() {
        SocialLog.log("分享取消");
    }

    @Override
    public void onError(Exception th) {
        SocialLog.log("分享失败");
    }

    @Override
    public void onSuccess() {
        SocialLog.log("分享成功");
    }
}
