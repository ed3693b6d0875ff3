/*
 * Lookup table from each LoginType ordinal to a case number: QQ 1, Weibo 2, WeChat 3.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.LoginType;

/* synthetic */ class LoginTypeMap {
    /**
     * Sized to the current enum, so every ordinal is in range. Any entry that is not assigned
     * stays 0.
     */
    static final /* synthetic */ int[] $SwitchMap$com$norlavel$sign$LoginType = new int[LoginType.values().length];

    static {
        try {
            // NoSuchFieldError is caught so a constant missing from the enum at runtime leaves its
            // slot 0 instead of breaking class loading.
            $SwitchMap$com$norlavel$sign$LoginType[LoginType.LOGIN_QQ.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$norlavel$sign$LoginType[LoginType.LOGIN_WEIBO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$norlavel$sign$LoginType[LoginType.LOGIN_WECHAT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
