package com.norlavel.sign;

import android.content.Context;
import android.content.Intent;

/**
 * Contract of one activity call: how to build the launching Intent from the input and how to
 * read the output from the returned result code and data.
 */
public abstract class ResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
