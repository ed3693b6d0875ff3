/*
 * Receives the invite-info response for InviteConsoleActivity and, on code 200, copies the data
 * and its reward, pending amount and invite code into the activity's fields before refreshing its
 * views.
 */
package com.norlavel.sign.ui.invite;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.InviteInfo;

class InviteInfoSubscriber extends rx.Subscriber<ApiResponse<InviteInfo>> {
    final InviteConsoleActivity activity;

    InviteInfoSubscriber(InviteConsoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ApiResponse<InviteInfo> apiResponse) {
        // A null response or any other code leaves the activity's earlier values untouched; errors
        // and completion are ignored too.
        if (apiResponse == null || apiResponse.getCode() != 200) {
            return;
        }
        this.activity.mInviteInfo = apiResponse.getData();
        this.activity.rewardAmount = this.activity.mInviteInfo.getRewardAmount();
        this.activity.pendingAmount = this.activity.mInviteInfo.getPendingAmount();
        this.activity.inviteCode = this.activity.mInviteInfo.getInviteCode();
        this.activity.refreshViews();
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onCompleted() {
    }
}
