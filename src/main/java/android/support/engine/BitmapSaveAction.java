/*
 * Serves as the body of an Observable. It renders the signature as a cropped PNG into a file
 * chosen from the data's id and timestamp, then emits one null item to the subscriber.
 */
package android.support.engine;

import android.graphics.Bitmap;

import rx.Observable.OnSubscribe;
import com.norlavel.sign.LogUtil;
import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.ImageUtils;

import java.io.File;

class BitmapSaveAction implements OnSubscribe<Void> {
    final SignView view;

    BitmapSaveAction(SignView view) {
        this.view = view;
    }

    @Override
    public void call(rx.Subscriber<? super Void> subscriber) {


        if (view.signData != null) {
            try {
                File file = BitmapSaver.getFile(view.getContext(), view.signData.getId(), view.signData.getTimestamp());
                // If a file already exists at that path it is kept, and nothing is rendered or
                // written.
                if (!file.exists()) {
                    Bitmap dest = view.createCroppedBitmap();
                    if (dest != null) {
                        ImageUtils.savePng(dest, file);
                    }
                }
            } catch (Exception ex) {
                LogUtil.logThrowable(ex);
            } finally {
                // This sits in finally, so the subscriber gets its item whether saving succeeded,
                // was skipped or threw. When signData is null, nothing is emitted.
                subscriber.onNext(null);
            }
        }
    }
}
