/*
 * Enum of status codes, each stored as a Short together with a display message; fromCode maps a
 * code back to its constant.
 */
package com.norlavel.sign;

public enum StatusCode {

    NONE(0, ""),

    WAIT_CONFIRM(1, "待审核"),

    ERROR_CALLBACK(2, "提现失败"),

    FINISH(3, "提现成功");

    private Short code;
    private String message;

    StatusCode(int code, String message) {
        this.code = (short) code;
        this.message = message;
    }

    public static StatusCode fromCode(Short code) {
        if (code != null) {
            for (StatusCode status : StatusCode.values()) {
                if (status.getCode() == code) return status;
            }
        }
        // A null code, or one that matches no constant, falls back to NONE, never null.
        return NONE;
    }

    public Short getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

}
