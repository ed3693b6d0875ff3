package com.norlavel.sign.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.norlavel.sign.StringUtils;
import com.norlavel.sign.ToastUtil;

class ShopNameInputFilter implements InputFilter {

    final MultVipBuyActivity activity;

    ShopNameInputFilter(MultVipBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A deletion passes as before, so the count can be cleared and typed anew; the pay button
        // refuses a count outside 1..1000.
        if (start == end) {
            return null;
        }
        String count = source.toString();
        String input = dest.toString();
        // Builds the text as it would read after the edit; for example, "12" with "5" inserted at
        // 1 gives "152".
        String newNum = input.substring(0, dstart) + count + input.substring(dend, input.length());
        int showSum = StringUtils.toInt(newNum);
        // Values from 1 to 1000 pass.
        if (showSum > 1000) {
            ToastUtil.show(activity, "数量需小于1000");
            return "";
        } else if (showSum < 1) {
            ToastUtil.show(activity, "数量需大于0");
            return "";
        }
        // Returning null keeps the edit, while "" rejects it.
        return null;
    }
}
