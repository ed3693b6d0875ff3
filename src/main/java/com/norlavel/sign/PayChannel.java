package com.norlavel.sign;

/**
 * Pay channel sent with an order request: the name form (getValue) for re-paying an order, the
 * numeric form (getCode) when creating one.
 */
public enum PayChannel {
    ALIPAY_V2("alipay_v2", 2),
    WECHAT("wechat", 1);

    private final String value;
    private final int code;

    PayChannel(String value, int code) {
        this.value = value;
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public int getCode() {
        return code;
    }
}
