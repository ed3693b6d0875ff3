/*
 * Maps each login provider to a short code and back; fromCode returns LOGIN_NONE for a null code
 * or for a code that matches no constant.
 */
package com.norlavel.sign;

public enum LoginType {
    LOGIN_NONE((short) 0),
    LOGIN_QQ((short) 1),
    LOGIN_WECHAT((short) 2),
    LOGIN_WEIBO((short) 3),

    LOGIN_OWN((short) 4);

    private Short code;

    /**
     * Takes an int so that the short literals widen into it; the cast stores the value back as a
     * short.
     */
    private LoginType(int code) {
        this.code = (short) code;
    }

    public Short getCode() {
        return this.code;
    }

    public static LoginType fromCode(Short code) {
        if (code != null) {
            for (LoginType loginState : LoginType.values()) {
                if (loginState.getCode() == code) {
                    return loginState;
                }
            }
        }
        return LOGIN_NONE;
    }
}
