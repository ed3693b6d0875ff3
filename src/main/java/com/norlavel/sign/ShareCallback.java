package com.norlavel.sign;

class ShareCallback extends CallbackBase {
    final ShareHandler owner;

    ShareCallback(ShareHandler shareHandler) {
        this.owner = shareHandler;
    }

    @Override
    public void onCancel() {
        // Each outcome only writes a log line; owner is not used here.
        AppLog.log("分享取消");
    }

    @Override
    public void onError(Exception th) {
        AppLog.log("分享失败");
    }

    @Override
    public void onSuccess() {
        AppLog.log("分享成功");
    }
}
