package com.norlavel.sign;

/**
 * Result of buying one shop item, as the buying screen sees it.
 */
public interface PayResultListener {
    void onPaySuccess(Goods item, PayType payType);

    void onPayFailed(String error);
}
