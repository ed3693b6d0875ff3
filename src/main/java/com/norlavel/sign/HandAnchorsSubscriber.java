/*
 * Replaces the owner's hand list with the anchors in a successful response and refreshes the
 * adapter so the grid shows them.
 */
package com.norlavel.sign;

import java.util.List;

/**
 * Fills InkSettingsFragment2's hand list with the anchors the server returns.
 */
class HandAnchorsSubscriber extends rx.Subscriber<ApiResponse<List<HandAnchor>>> {
    final InkSettingsFragment2 owner;

    HandAnchorsSubscriber(InkSettingsFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(ApiResponse<List<HandAnchor>> response) {
        // A failed response, or one with null data, returns before clear(), so the previously
        // shown anchors stay in place.
        if (!ApiResponse.isSuccess(owner.getContext(), response, true) || response.getData() == null) {
            return;
        }
        owner.items.clear();
        owner.items.addAll(response.getData());
        owner.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged, and the list keeps its old contents.
        ErrorLogger.log(e);
    }

    @Override
    public void onCompleted() {
    }
}
