/*
 * On success, loads the coin goods into the activity's list, replacing its contents, and notifies
 * the adapter. It then preselects the first item tagged as recommended and refreshes the pay
 * buttons. Errors and completion are ignored.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.Goods;
import com.norlavel.sign.ProductTag;

import java.util.List;

class UserCoinObserver extends rx.Subscriber<ApiResponse<List<Goods>>> {

    final UserCoinActivity activity;

    UserCoinObserver(UserCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ApiResponse<List<Goods>> response) {

        if (ApiResponse.isSuccess(activity, response)) {
            activity.goodsList.clear();
            activity.goodsList.addAll(response.getData());
            activity.goodsAdapter.notifyDataSetChanged();
            // The scan stops at the first match, so with tags [null, RECOMMEND, RECOMMEND]
            // position 1 is selected; if no item matches, no position is set here.
            for (int i = 0; i < activity.goodsList.size(); i++) {
                Goods data = activity.goodsList.get(i);
                if (data == null || data.getTag() == null) {
                    continue;
                }
                if (data.getTag().equals(ProductTag.RECOMMEND.getValue())) {
                    activity.goodsAdapter.setSelectedPosition(i);
                    break;
                }
            }

            // The pay buttons are refreshed after selection so they reflect the chosen item.
            activity.updatePayButtons();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
