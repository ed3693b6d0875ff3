/*
 * Subscriber that, on each item, passes the scanner's current albums to the callback when
 * notification was requested and a callback exists. The item itself is ignored, errors are only
 * logged, and completion does nothing.
 */
package com.norlavel.sign;

class NotifyOnNextSubscriber extends rx.Subscriber<Object> {
    final GalleryImageScanner scanner;
    final boolean shouldNotify;
    final ResultCallback callback;

    NotifyOnNextSubscriber(GalleryImageScanner scanner, boolean shouldNotify, ResultCallback callback) {
        this.scanner = scanner;
        this.shouldNotify = shouldNotify;
        this.callback = callback;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logThrowable(e);
    }

    @Override
    public void onNext(Object ignored) {
        if (shouldNotify && callback != null) {
            callback.onResult(scanner.albums);
        }
    }
}
