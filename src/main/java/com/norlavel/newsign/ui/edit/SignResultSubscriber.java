/*
 * Handles the reply to a signature request, and each reply first closes the waiting dialog. A
 * successful reply becomes either a pen word drawn locally or a sign image, is posted to the
 * editor with the mode given at construction, and has its name recorded in the sign history. A
 * reply with code 1011 opens the style-name dialog, and errors only show a message.
 */
package com.norlavel.newsign.ui.edit;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.BrushType;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.EditMode;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.ImageSource;
import com.norlavel.sign.ImageType;
import com.norlavel.sign.InkParams;
import com.norlavel.sign.MetadataRequest;
import com.norlavel.sign.SignBitmapFactory;
import com.norlavel.sign.SignHistory;
import com.norlavel.sign.StyleNameDialogFragment;
import com.norlavel.sign.ToastUtil;
import com.norlavel.sign.WordBean;

import rx.Subscriber;

/**
 * 处理签名请求的结果
 */
class SignResultSubscriber extends Subscriber<ApiResponse<MetadataRequest>> {

    /**
     * Passed unchanged to postPaintUpdate or postHandleUpdate.
     */
    final int mode;
    /**
     * Saved to the sign history after a result is posted.
     */
    final String name;
    final EditActivityBase activity;


    SignResultSubscriber(EditActivityBase activity, int mode, String name) {
        this.activity = activity;
        this.mode = mode;
        this.name = name;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.dismissDialog();
        // No result reaches the editor.
        ErrorLogger.show(activity, "网络异常");
    }

    @Override
    public void onNext(ApiResponse<MetadataRequest> response) {
        DialogUtils.dismissDialog();
        if (ApiResponse.isSuccess(activity, response, false)) {
            MetadataRequest item = response.getData();
            if (item != null) {
                // Type 3 with stroke data is drawn locally as a pen word. Other types need an image
                // URL, and an empty one ends with a failure toast.
                if (item.getType() == 3 && item.getStrokeData() != null) {
                    // These change the brush of the shared InkParams instance before the sign data
                    // is built, so the change is not limited to this word.
                    InkParams.getShared().getBrush().setBrushType(BrushType.PEN);
                    InkParams.getShared().getBrush().setStyleIndex(1);
                    // The numeric style id is passed as text. The word is then marked as type 1
                    // and posted with no ink params.
                    WordBean word = WordBean.fromSignData(SignBitmapFactory.createSignData(activity,
                            item.getName(),
                            item.getStyleId() + "",
                            item.getStrokeData(),
                            1f, true));
                    word.setType(1);
                    activity.postPaintUpdate(word, null, mode);
                } else {
                    if (TextUtils.isEmpty(item.getSignUrl())) {
                        ToastUtil.show(activity, "签名失败");
                        return;
                    }
                    // Uses the encrypted-URL image type and HANDLE_SIGN_IMAGE mode, the same ones
                    // EditActivity uses when it seeds a sign URL.
                    activity.postHandleUpdate(ImageSource.fromPathAndType(item.getSignUrl(), ImageType.IMAGE_URL_ENCRYPT),
                            EditMode.HANDLE_SIGN_IMAGE, mode);
                }
                // Reached after either branch, but not when the sign URL was empty, since that
                // case returns first.
                SignHistory.saveSignName(activity, name);
            }
        }else if(response!=null&&response.getCode()==1011){
            // Only a non-null response with code 1011 gets here; any other failure ends without
            // posting to the editor.
            FragmentManager fm = activity.getSupportFragmentManager();
            StyleNameDialogFragment dialog = StyleNameDialogFragment.newInstance();
            dialog.show(fm, "StyleNameDialogFragment_STYLE_NAME");
        }
    }
}
