package com.norlavel.sign;

import android.text.TextUtils;

import com.norlavel.sign.ui.SignDetailActivity;

/**
 * Result of a sign request from SignRequester: the returned signature image opens in the detail
 * screen.
 */
class SignObserver extends rx.Subscriber<ApiResponse<MetadataRequest>> {
    final SignRequester requester;

    SignObserver(SignRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.dismissDialog();
        ErrorLogger.showToast(requester.getContext(), "网络异常");
    }

    @Override
    public void onNext(ApiResponse<MetadataRequest> response) {
        DialogUtils.dismissDialog();
        if (!ApiResponse.isSuccess(requester.getContext(), response) || response.getData() == null) {
            return;
        }
        MetadataRequest data = response.getData();
        // A type 3 sign carries its strokes and is drawn here, as SignOpenSubscriber does.
        if (data.getType() != null && data.getType() == 3 && data.getStrokeData() != null) {
            SignDetailActivity.start(requester.getContext(), SignBitmapFactory.createSignData(requester.getContext(),
                    data.getName(), "" + data.getStyleId(), data.getStrokeData(), 1f, true));
            return;
        }
        String url = data.getSignUrl();
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(requester.getContext(), "签名失败");
            return;
        }
        SignDetailActivity.start(requester.getContext(), url);
    }
}
