/*
 * Receives the signature completeness check and updates the status text and the action button.
 * This happens only when ApiResponse.isValid accepts the response; completion and error signals
 * are ignored.
 */
package com.norlavel.sign;

import android.widget.Button;

import rx.Subscriber;

class SignStatusSubscriber extends Subscriber<ApiResponse<SignCheckResult>> {
    final ShowDialogListener host;
    final Button button;

    SignStatusSubscriber(ShowDialogListener host, Button button) {
        this.host = host;
        this.button = button;
    }

    @Override
    public void onNext(ApiResponse<SignCheckResult> response) {
        if (ApiResponse.isValid(host.context, response)) {
            host.statusView.setText(response.getData().isComplete() ? "完整" : "不完整，已反馈给设计师");
            // Only a complete signature enables the button; otherwise just its label changes, and
            // its enabled state stays as it was.
            if (response.getData().isComplete()) {
                button.setEnabled(true);
                button.setText("开始设计");
            } else {
                button.setText("当前签名不完整，无法设计");
            }
        }
    }
    
    @Override
    public void onCompleted() {}
    
    @Override
    public void onError(Throwable e) {}
}
