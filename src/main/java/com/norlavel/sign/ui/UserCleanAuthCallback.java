/*
 * Handles an authorization result for the account-clearing screen. Cancel and failure each show a
 * toast and post a UI task to the activity. Success closes the waiting dialog and compares
 * loginAccount with StringMd5.encode of the returned avatar URL. Only if they are equal does it
 * mark the screen authorized.
 */
package com.norlavel.sign.ui;

import android.text.TextUtils;

import com.norlavel.sign.ColorUtil;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.LoadCallback;
import com.norlavel.sign.LogUtil;
import com.norlavel.sign.SessionInfo;
import com.norlavel.sign.StringMd5;
import com.norlavel.sign.ToastUtil;

class UserCleanAuthCallback extends LoadCallback {

    final UserCleanAuthActivity activity;
    final String loginAccount;

    UserCleanAuthCallback(UserCleanAuthActivity activity, String loginAccount) {
        this.activity = activity;
        this.loginAccount = loginAccount;
    }

    @Override
    public void onCancel() {
        ToastUtil.showMessage(activity, "授权取消");
        activity.runOnUiThread(new ShareVideoCleanTask(this));
    }

    @Override
    public void onFailure(Exception e) {
        ToastUtil.showMessage(activity, "授权失败");
        activity.runOnUiThread(new ShareVideoResetTask(this));
        // The throwable is logged after the reset task is posted.
        LogUtil.logThrowable(e);
    }

    @Override
    public void onSuccess(SessionInfo info) {
        DialogUtils.dismissDialog();//取消弹窗
        String avatarUrl = info.getOptions().getHeaderImageUrl();
        if (TextUtils.isEmpty(avatarUrl)) {
            // An empty avatar URL returns here with no message and leaves agreed unchanged, since
            // there is nothing to compare.
            return;
        }
        String loginName = StringMd5.encode(avatarUrl);
        // the authorized account must match the logged-in one
        if (loginAccount.equals(loginName)) {
            // Only on a match do the title, colour, button state, icon and agreed flag change; a
            // mismatch just shows a toast.
            activity.titleText.setText("授权成功");
            activity.titleText.setTextColor(ColorUtil.getColor(activity, 2131099845));//改变文字颜色
            activity.logoutButton.setSelected(false);
            activity.platformIcon.setImageResource(2131231031);
            activity.agreed = true;
        } else {
            ToastUtil.showMessage(activity, "授权账户与当前登录账户不同");
        }
    }
}
