/*
 * Handles the create-sign response started by MainActivity.requestSignDetail. It closes the
 * waiting dialog, and on code 1011 it reopens the style-name dialog. On success it opens
 * EditActivity in mode 3, or SignDetailActivity otherwise, with a signature built from stroke data
 * or taken from a URL. The style name is saved to SignHistory only after a result has been opened.
 */
package com.norlavel.sign.ui.main;

import android.text.TextUtils;

import com.norlavel.newsign.ui.edit.EditActivity;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.MetadataRequest;
import com.norlavel.sign.ParamStore;
import com.norlavel.sign.SignBitmapFactory;
import com.norlavel.sign.SignData;
import com.norlavel.sign.SignHistory;
import com.norlavel.sign.ToastUtil;
import com.norlavel.sign.WordBean;
import com.norlavel.sign.ui.SignDetailActivity;

class SignOpenSubscriber extends rx.Subscriber<ApiResponse<MetadataRequest>> {
    final MainActivity activity;
    final int mode;
    final String styleName;

    SignOpenSubscriber(MainActivity activity, int mode, String styleName) {
        this.activity = activity;
        this.mode = mode;
        this.styleName = styleName;
    }

    @Override
    public void onNext(ApiResponse<MetadataRequest> apiResponse) {
        DialogUtils.dismissDialog();
        if (!ApiResponse.isSuccess(this.activity, apiResponse, false)) {
            // Failures other than code 1011 end here; code 1011 brings back the name dialog with
            // the same mode.
            if (apiResponse == null || apiResponse.getCode() != 1011) {
                return;
            }
            this.activity.showStyleNameDialog(this.mode);
            return;
        }
        MetadataRequest metadata = apiResponse.getData();
        if (metadata == null) {
            return;
        }
        // Type 3 with stroke data builds a SignData locally. Type 3 without stroke data, or any
        // other type, falls to the URL branch.
        if (metadata.getType().intValue() == 3 && metadata.getStrokeData() != null) {
            SignData createSignData = SignBitmapFactory.createSignData(activity, metadata.getName(), "" + metadata.getStyleId(), metadata.getStrokeData(), 1f, true);
            // In mode 3 the editor gets its input through ParamStore rather than the intent:
            // PARAM_WORD here, PARAM_SIGN_URL in the URL branch.
            if (this.mode == 3) {
                WordBean word = WordBean.fromSignData(createSignData);
                word.setType(1);
                ParamStore.getInstance().put("PARAM_WORD", word);
                EditActivity.start(this.activity);
            } else {
                SignDetailActivity.start(this.activity, createSignData);
            }
        } else {
            // An empty URL shows a failure toast and returns before the history is saved.
            if (TextUtils.isEmpty(metadata.getSignUrl())) {
                ToastUtil.show(this.activity, "签名失败");
                return;
            }
            if (this.mode == 3) {
                ParamStore.getInstance().put("PARAM_SIGN_URL", metadata.getSignUrl());
                EditActivity.start(this.activity);
            } else {
                SignDetailActivity.start(this.activity, metadata.getSignUrl());
            }
        }
        SignHistory.saveSignName(this.activity, this.styleName);
    }

    @Override
    public void onError(Throwable th) {
        // Network errors also close the dialog and show a toast.
        DialogUtils.dismissDialog();
        ErrorLogger.showToast(this.activity, "网络异常");
    }

    @Override
    public void onCompleted() {
    }
}
