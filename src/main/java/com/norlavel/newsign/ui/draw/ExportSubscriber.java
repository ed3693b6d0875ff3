/*
 * Handles the status reply for DrawActivity's export. An error is logged and ExportFailRunnable
 * reports it on the UI thread. A reply dismisses the dialog and, only if ApiResponse.isSuccess
 * accepts it, stores a copy of the strokes and the ink params in ParamStore, returns result 100 or
 * opens EditActivity depending on queryDraw, shows an ad and finishes. A rejected reply leaves the
 * screen open.
 */
package com.norlavel.newsign.ui.draw;

import com.norlavel.newsign.ui.edit.EditActivity;
import com.norlavel.sign.AdManager;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.LogUtil;
import com.norlavel.sign.ParamStore;
import com.norlavel.sign.UserInfo;
import com.norlavel.sign.WordBean;

class ExportSubscriber extends rx.Subscriber<ApiResponse> {
    final UserInfo exportRequest;
    final DrawActivity activity;

    ExportSubscriber(DrawActivity a, UserInfo r) {
        super();
        activity = a;
        exportRequest = r;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logThrowable(e);
        activity.runOnUiThread(new ExportFailRunnable(this));
    }

    @Override
    public void onNext(ApiResponse response) {
        DialogUtils.dismissDialog();
        if (ApiResponse.isSuccess(activity, response)) {
            if (activity.queryDraw) {
                WordBean word = activity.currentElement().getStrokeHistory().copyStrokes();
                // Readers must use these exact key strings, including PARAM_INK_PRARM.
                ParamStore.getInstance().put("PARAM_WORD", word);

                ParamStore.getInstance().put("PARAM_INK_PRARM", activity.currentElement().getInkParam());
                activity.setResult(100);
            } else {
                WordBean word = activity.currentElement().getStrokeHistory().copyStrokes();
                ParamStore.getInstance().put("PARAM_WORD", word);
                ParamStore.getInstance().put("PARAM_INK_PRARM", activity.currentElement().getInkParam());
                EditActivity.start(activity);
            }
            // The label is the name followed by the id in brackets, e.g. name user and id 42 give
            // user[42].
            AdManager.getInstance().showAd(activity, String.format("%s[%s]", exportRequest.getName(), exportRequest.getId() + ""), exportRequest.isVip());
            activity.finish();
        }
    }
}
