package com.norlavel.sign;

import android.content.DialogInterface;

/**
 * Confirms buying a paid sticker set with coins; the server decides, and its answer updates the
 * page through HostSubscriber.
 */
class DownloadConfirmListener implements DialogInterface.OnClickListener {
    final SetDetailFragment fragment;

    DownloadConfirmListener(SetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getSubscriptions().add(ApiClientHolder.getApi().downloadSet(fragment.item.getId())
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new HostSubscriber(fragment)));
    }
}
