/*
 * Rx subscriber that loads a fetched packet list into an ImageSelectFragment: both success and
 * error end the refresh on the fragment's refreshLayout, and a response that passes
 * ApiResponse.checkResponse with a non-empty data list is appended to the fragment's items before
 * the adapter is told to redraw.
 */
package com.norlavel.sign;

import java.util.List;

class ListSubscriber2 extends rx.Subscriber<ApiResponse<List<Packet>>> {


    final ImageSelectFragment owner;

    ListSubscriber2(ImageSelectFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        owner.refreshLayout.finishRefresh();
    }

    @Override
    public void onNext(ApiResponse<List<Packet>> listApiResponse) {
        owner.refreshLayout.finishRefresh();
        // The refresh is ended before this check, so a rejected response still stops it.
        if (!ApiResponse.checkResponse(owner.getContext(), listApiResponse)) {
            return;
        }
        if (listApiResponse.getData() != null && listApiResponse.getData().size() > 0) {
            // Appends rather than replaces, so items already shown stay in the list.
            owner.items.addAll(listApiResponse.getData());
            owner.adapter.notifyDataSetChanged();
        }
    }
}
