package com.norlavel.newsign.ui.edit;

import android.text.TextUtils;

import androidx.fragment.app.i1;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.BrushType;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.EditMode;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.ImageDescriptor;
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

    final int mode;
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
        // Only logs; no result reaches the editor.
        ErrorLogger.f(activity, "网络异常");
    }

    @Override
    public void onNext(ApiResponse<MetadataRequest> response) {
        // The loading dialog is closed before any branch, including failed responses.
        DialogUtils.c();
        if (ApiResponse.g(activity, response, false)) {
            MetadataRequest item = response.b();
            if (item != null) {
                // Type 3 with j() data is drawn locally as a pen word. Other types need an image
                // URL, and an empty one ends with a failure toast.
                if (item.n() == 3 && item.j() != null) {
                    // The shared InkParams brush is set to pen before the bitmap is built.
                    InkParams.u().r().v(BrushType.PEN);
                    InkParams.u().r().u(1);
                    WordBean word = WordBean.o(SignBitmapFactory.b(activity,
                            item.m(),
                            item.o() + "",
                            item.j(),
                            1f, true));
                    // Marked 1, unlike the 0 used for words from onActivityResult.
                    word.v(1);
                    activity.postPaintUpdate(word, null, mode);
                } else {
                    if (TextUtils.isEmpty(item.q())) {
                        ToastUtil.h(activity, "签名失败");
                        return;
                    }
                    activity.postHandleUpdate(ImageDescriptor.fromPathAndType(item.q(), ImageType.IMAGE_URL_ENCRYPT),
                            EditMode.HANDLE_SIGN_IMAGE, mode);
                }
                // The name is recorded only when an item was applied; an empty URL returns before
                // this.
                SignHistory.g(activity, name);
            }
        }else if(response!=null&&response.c()==1011){
            i1 fm = activity.o0();
            StyleNameDialogFragment dialog = StyleNameDialogFragment.newInstance();
            dialog.W1(fm, "StyleNameDialogFragment_STYLE_NAME");
        }
    }
}
