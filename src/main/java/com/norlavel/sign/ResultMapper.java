package com.norlavel.sign;

final class ResultMapper implements rx.functions.Func1<Observable, Observable> {
    @Override
    public Observable call(Observable source) {
        // The hook is fetched from the RxHub singleton on every call.
        return RxHub.getInstance().getHook().apply(source);
    }
}
