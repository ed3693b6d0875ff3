/*
 * Hands every task to Glide's Util.postOnUiThread, which queues it on the main thread instead of
 * running it inline.
 */
package com.norlavel.sign;

import java.util.concurrent.Executor;
import com.bumptech.glide.util.Util;

class DirectExecutor implements Executor
{
    @Override
    public void execute(Runnable runnable)
    {
        Util.postOnUiThread(runnable);
    }
}
