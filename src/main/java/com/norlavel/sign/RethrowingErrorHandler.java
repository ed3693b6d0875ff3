package com.norlavel.sign;

class RethrowingErrorHandler implements ErrorConsumer {
    @Override
    public void accept(Throwable throwable) {
        // Null is ignored; any other throwable is wrapped and rethrown unchecked.
        if (throwable != null) {
            throw new RuntimeException("Request threw uncaught throwable", throwable);
        }
    }
}
