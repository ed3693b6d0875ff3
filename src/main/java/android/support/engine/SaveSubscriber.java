/*
 * Receives the item emitted after a save attempt and asks the given Reloadable to reload.
 * Completion and errors are ignored.
 */
package android.support.engine;

import com.norlavel.sign.Reloadable;

class SaveSubscriber extends rx.Subscriber<Void> {
    final SignView view;
    final Reloadable callback;

    SaveSubscriber(SignView view, Reloadable callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Void aVoid) {
        // With a null callback, the item is simply dropped.
        if (callback != null) {
            callback.reload();
        }
    }
}
