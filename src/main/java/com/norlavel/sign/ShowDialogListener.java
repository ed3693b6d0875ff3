/*
 * On dialog show, disables the dialog's positive button behind a waiting label and attaches
 * StartDesignClickListener. If the config's detail is already complete, it enables the button at
 * once. Otherwise it starts an integrity check on the IO scheduler, observes it on
 * MainThreadProvider's scheduler and hands the button to SignStatusSubscriber. The subscription
 * goes into the shared CompositeSubscription so its owner can unsubscribe it.
 */
package com.norlavel.sign;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;
import rx.subscriptions.CompositeSubscription;

class ShowDialogListener implements DialogInterface.OnShowListener {
    final Context context;
    final Dialog dialog;
    final CompositeSubscription disposables;
    final DialogInterface.OnClickListener clickListener;
    final DesignConfig settings;
    final TextView statusView;

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // -1 is DialogInterface.BUTTON_POSITIVE; the cast requires the dialog to be an AppCompat
        // AlertDialog.
        final Button btn = ((androidx.appcompat.app.AlertDialog) dialog).getButton(-1);
        btn.setText("正在检测是否完整，请稍后");
        btn.setEnabled(false);
        btn.setOnClickListener(new StartDesignClickListener(this));
        // A complete detail skips the network check and enables the button right away.
        if (settings.getDetail().isComplete()) {
            statusView.setText("完整");
            btn.setEnabled(true);
            btn.setText("开始设计");
        } else {
            // The check uses the config key and detail code; SignStatusSubscriber receives the
            // result along with this listener and the button.
            rx.Subscription subscription = ApiClientHolder
                    .getApi()
                    .checkIntegrity(settings.getKey(), settings.getDetail().getCode())
                    .observeOn(MainThreadProvider.getScheduler())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new SignStatusSubscriber(this, btn));
            disposables.add(subscription);
        }
    }

    ShowDialogListener(Dialog dialog, DialogInterface.OnClickListener onClickListener, DesignConfig designConfig, TextView textView, Context context, CompositeSubscription disposableBag) {
        this.dialog = dialog;
        this.clickListener = onClickListener;
        this.settings = designConfig;
        this.statusView = textView;
        this.context = context;
        this.disposables = disposableBag;
    }
}
