package com.norlavel.sign;

/**
 * How the user pays: Alipay or WeChat Pay.
 */
public enum PayType {
    TypeAlpay,
    TypeWechat
}
