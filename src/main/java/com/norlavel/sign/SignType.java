/*
 * Enum of sign record types, each with a short code. fromCode returns the constant whose code
 * matches and NONE for an unknown code.
 */
package com.norlavel.sign;

public enum SignType {
    NONE(0),
    MEET(1),
    STATIC_SIGN(2),
    BG_ORDER(3),
    STICKER_ORDER(4),
    PAY(5),
    REPAIR(6),
    ASYN(7),
    NEW_USER(8),
    DIGG_REWARD(9),
    OTHER_INVITE_CODE_REWARD(10),
    MY_INVITE_CODE_REWARD(50),
    COMMISSION_WITHDRAW(51),
    COMMISSION_ADD(52);


    private Short code;

    public static SignType fromCode(short code) {
        for (SignType sign : SignType.values()) {
            // getCode returns a boxed Short, which is unboxed for this comparison.
            if (sign.getCode() == code) {
                return sign;
            }
        }
        return SignType.NONE;
    }

    SignType(int code) {
        this.code = (short) code;
    }

    public Short getCode() {
        return code;
    }
}
