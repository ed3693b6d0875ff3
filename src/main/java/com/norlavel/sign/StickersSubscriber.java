/*
 * Takes the sticker request's result for a StickerListFragment and writes straight into its
 * swipeRefresh, items and adapter fields.
 */
package com.norlavel.sign;

import java.util.List;

import rx.Subscriber;

/**
 * Fills a sticker market page with the loaded stickers and ends its refresh indicator.
 */
class StickersSubscriber extends Subscriber<ApiResponse<List<StickerItem>>> {
    final StickerListFragment fragment;

    StickersSubscriber(StickerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The refresh indicator stops on failure as well as on success.
        fragment.swipeRefresh.setRefreshing(false);
        ErrorLogger.log(e);
    }

    @Override
    public void onNext(ApiResponse<List<StickerItem>> response) {
        fragment.swipeRefresh.setRefreshing(false);
        // On an unsuccessful response or null data the current items are left as they are.
        // Otherwise the list is replaced, not appended to.
        if (ApiResponse.isSuccess(fragment.getActivity(), response) && response.getData() != null) {
            fragment.items.clear();
            fragment.items.addAll(response.getData());
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
