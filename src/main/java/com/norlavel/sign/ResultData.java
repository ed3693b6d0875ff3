package com.norlavel.sign;

import android.content.Intent;

/**
 * Result code and data Intent returned by an activity.
 */
public final class ResultData {
    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
