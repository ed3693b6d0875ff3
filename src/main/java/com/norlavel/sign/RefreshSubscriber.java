/*
 * Handles a user-info refresh result. On success it saves the info, updates the drawer activity's
 * user view and shows a toast when showMessage is set. Errors are only logged, and completion does
 * nothing.
 */
package com.norlavel.sign;

class RefreshSubscriber extends rx.Subscriber<ApiResponse<UserInfo>> {
    final boolean showMessage;
    final BaseDrawerActivity view;

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        ErrorLogger.logError(th);
    }

    RefreshSubscriber(BaseDrawerActivity baseDrawerActivity, boolean showMessage) {
        this.view = baseDrawerActivity;
        this.showMessage = showMessage;
    }

    @Override
    public void onNext(ApiResponse<UserInfo> apiResponse) {
        if (ApiResponse.isSuccessful(this.view, apiResponse)) {
            AccountManager.saveUserInfo(this.view, apiResponse);
            this.view.updateUserView();
            if (this.showMessage) {
                ErrorLogger.showToast(this.view, "已刷新");
            }
        }
    }
}
