package com.norlavel.sign;

import java.util.concurrent.Executor;

class DirectExecutor implements Executor
{
    @Override
    public void execute(Runnable runnable)
    {
        ImageLoaderUtils.post(runnable);
    }
}
