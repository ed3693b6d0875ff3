package com.norlavel.sign;

import android.view.View;

/**
 * The option line of the membership dialog: tells that members use the design for free.
 */
class ShowTipClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ToastUtil.show(v.getContext(), "会员免费");
    }
}
