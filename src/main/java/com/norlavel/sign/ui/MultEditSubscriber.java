/*
 * Receives the server result of the request MultEditActivity makes for one name key. A non-empty
 * item list is saved to history and handed back to the activity, and an empty list shows a toast.
 * A failed check with code 1011 opens the style-name dialog.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.ItemList2;
import com.norlavel.sign.SignHistory;
import com.norlavel.sign.ToastUtil;

class MultEditSubscriber extends rx.Subscriber<ApiResponse<ItemList2>> {

    final MultEditActivity activity;
    /**
     * Name sent with the request; it is saved to SignHistory only on a non-empty result.
     */
    final String key;

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ErrorLogger.showError(activity, "网络异常");
        activity.runOnUiThread(new CacheClearTask(this));
    }

    @Override
    public void onNext(ApiResponse<ItemList2> apiResponse) {
        DialogUtils.dismissDialog();
        if (ApiResponse.checkResult(activity, apiResponse, false)) {
            ItemList2 wrapper = apiResponse.getData();
            // Null data, a null list and zero items all lead to the toast, so at least one item
            // must come back before anything is saved or placed.
            if (wrapper != null && wrapper.getItems() != null && wrapper.getItems().size() > 0) {
                SignHistory.saveSignName(activity, key);
                activity.placeOrderItems(wrapper);
            }else {
                ToastUtil.showToast(activity, "签名无法设计");
            }
        } else {
            // apiResponse may be null when the check fails, so it is tested before its code is
            // read.
            if (apiResponse != null
                    && apiResponse.getCode() == 1011) {
                activity.showStyleNameDialog();
            }
        }
    }

    MultEditSubscriber(MultEditActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }
}
