/*
 * Handles the server reply to a signature request from the edit screen. Every reply and every
 * error first closes the progress dialog. A successful reply adds either an animated sign or an
 * image layer to the board. The requested name is saved to history only when something was added.
 */
package com.norlavel.sign.ui;

import android.text.TextUtils;

import com.norlavel.sign.AppConfig;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.EditLayer;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.MetadataRequest;
import com.norlavel.sign.SignBitmapFactory;
import com.norlavel.sign.SignData;
import com.norlavel.sign.SignHistory;
import com.norlavel.sign.SignPreferences;
import com.norlavel.sign.StickerView;
import com.norlavel.sign.ToastUtil;

import rx.Subscriber;

class EditSignCallback extends Subscriber<ApiResponse<MetadataRequest>> {
    final EditActivity activity;
    /**
     * The name the user asked for. This value, not the name in the reply, is what goes into
     * history.
     */
    final /* synthetic */ String signName;

    EditSignCallback(EditActivity editActivity, String str) {
        this.activity = editActivity;
        this.signName = str;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        // A failed request closes the dialog and shows a network error toast.
        DialogUtils.dismissDialog();
        ErrorLogger.show(this.activity, "网络异常");
    }

    @Override
    public void onNext(ApiResponse<MetadataRequest> apiResponse) {
        DialogUtils.dismissDialog();
        // With checkSuccess failing, code 1011 opens the style-name dialog. Any other failing code
        // just returns.
        if (!ApiResponse.checkSuccess(this.activity, apiResponse, false)) {
            if (apiResponse != null && apiResponse.getCode() == 1011) {
                this.activity.showStyleNameDialog();
            }
            return;
        }
        MetadataRequest metadataRequest = (MetadataRequest) apiResponse.getData();
        // An empty data payload ends processing silently, and no history is saved.
        if (metadataRequest == null) {
            return;
        }
        // Type 3 with animation data switches editMode to 103 and the stored sign type to 1. It
        // then builds SignData at scale 1.0 from the reply's name, style id (made a String by ""
        // +) and animation data.
        if (metadataRequest.getSignType().intValue() == 3 && metadataRequest.getAnimData() != null) {
            AppConfig.getInstance(this.activity).editMode = 103;
            SignPreferences.getInstance(this.activity).setSignType(1);
            SignData signData = SignBitmapFactory.createSignData(this.activity, metadataRequest.getSignName(), "" + metadataRequest.getStyleId(), metadataRequest.getAnimData(), 1.0f, true);
            this.activity.addAnimSign(signData);
            this.activity.updateHintVisibility();
        } else if (TextUtils.isEmpty(metadataRequest.getImageUrl())) {
            ToastUtil.show(this.activity, "签名失败");
            return;
        } else {
            // Unlike the text layers, this image layer is editable and loads its picture from the
            // URL.
            StickerView editLayer = new EditLayer(this.activity.context);
            editLayer.setEditEnabled(true);
            editLayer.loadImage(metadataRequest.getImageUrl());
            this.activity.signBoard.addItem(editLayer);
        }
        SignHistory.saveSignName(this.activity, this.signName);
    }
}
