/*
 * Handles the result of the account request started by UserCleanAuthClickListener as an RxJava
 * subscriber. A failure is logged and the loading dialog is dismissed on the UI thread. A
 * successful response clears the saved-image folder, shows a success toast and sends the user to
 * login, all through the owner's activity.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.LogUtil;
import com.norlavel.sign.LoginGuide;
import com.norlavel.sign.ToastUtil;

import java.io.File;

class AccountLogoutSubscriber extends rx.Subscriber<ApiResponse> {

    final UserCleanAuthClickListener owner;

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ErrorLogger.logThrowable(e);
        owner.activity.runOnUiThread(new HideLoadingRunnable2(this));

    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        DialogUtils.dismissDialog();
        if (ApiResponse.isSuccess(owner.activity, apiResponse)) {
            // 清理所有文件
            try {
                File saveDir = BitmapSaver.getSaveDir(owner.activity);
                // The folder is listed up to three times. Only plain files and empty subfolders
                // are removed, because File.delete does not remove a non-empty directory.
                if (saveDir != null && saveDir.exists()
                        && saveDir.listFiles() != null
                        && saveDir.listFiles().length > 0) {
                    File[] files = saveDir.listFiles();
                    for (File file : files) {
                        file.delete();
                    }
                }
            }catch (Exception e) {
                // A cleanup failure is only logged, so the toast and the login redirect still
                // happen.
                LogUtil.logThrowable(e);
            }

            ToastUtil.showToast(owner.activity, "账户注销成功");

            // 跳转到登录界面。
            LoginGuide.redirectToLogin(owner.activity);
        }
    }

    AccountLogoutSubscriber(UserCleanAuthClickListener owner) {
        this.owner = owner;
    }
}
