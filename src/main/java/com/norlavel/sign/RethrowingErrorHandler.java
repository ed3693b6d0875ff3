package com.norlavel.sign;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * Glide executor strategy that rethrows any non-null uncaught throwable wrapped in a
 * RuntimeException; null is ignored.
 */
class RethrowingErrorHandler implements GlideExecutor.UncaughtThrowableStrategy {
    @Override
    public void handle(Throwable throwable) {
        if (throwable != null) {
            throw new RuntimeException("Request threw uncaught throwable", throwable);
        }
    }
}
