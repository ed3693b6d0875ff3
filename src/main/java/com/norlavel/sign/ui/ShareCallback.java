/*
 * Reports how a share started from ShareActivity ended, with a failure or success toast; onStart
 * does nothing and the exception is not shown.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.CallbackBase;
import com.norlavel.sign.ToastUtil;

class ShareCallback extends CallbackBase {

    final ShareActivity activity;

    ShareCallback(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFailure(Exception e) {
        ToastUtil.showToast(activity, "分享失败");
    }

    @Override
    public void onSuccess() {
        ToastUtil.showToast(activity, "分享成功");
    }
}
