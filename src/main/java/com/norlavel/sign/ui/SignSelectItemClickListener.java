/*
 * Item callback that toasts the chosen sign's title directly followed by the current search query,
 * with no separator. The index is ignored.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.IndexCallback;
import com.norlavel.sign.SignItem;
import com.norlavel.sign.ToastUtil;

class SignSelectItemClickListener implements IndexCallback {
    final SignSelectActivity activity;

    SignSelectItemClickListener(SignSelectActivity signSelectActivity) {
        this.activity = signSelectActivity;
    }

    @Override
    public void onSelected(SignItem signItem, int i) {
        ToastUtil.show(this.activity, signItem.getTitle() + this.activity.searchView.getQuery());
    }
}
