/*
 * A result contract that launches the given Intent unchanged, ignoring the Context, and wraps the
 * result code and returned Intent in ResultData.
 */
package com.norlavel.sign;

import android.content.Context;
import android.content.Intent;

public final class IntentContract extends ResultContract<Intent, ResultData> {
    @Override
    public Intent createIntent(Context context, Intent intent) {
        return intent;
    }

    @Override
    public ResultData parseResult(int i, Intent intent) {
        return new ResultData(i, intent);
    }
}
