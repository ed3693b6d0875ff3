package com.norlavel.sign;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

/**
 * Handles a page loaded for a fragment's refreshable list: stops the spinner and, on success,
 * replaces the shown items with the reply's and redraws the list.
 */
abstract class ListPageSubscriber<T> extends rx.Subscriber<ApiResponse<List<T>>> {
    private final Fragment fragment;
    private final List<T> items;

    ListPageSubscriber(Fragment fragment, List<T> items) {
        this.fragment = fragment;
        this.items = items;
    }

    /** The list's refresh spinner. */
    abstract SwipeRefreshLayout refreshLayout();

    /** Tells the list's adapter that the items changed. */
    abstract void notifyChanged();

    @Override
    public void onNext(ApiResponse<List<T>> response) {
        refreshLayout().setRefreshing(false);
        if (!ApiResponse.isSuccess(fragment.getContext(), response)) {
            return;
        }
        items.clear();
        if (response.getData() != null) {
            items.addAll(response.getData());
        }
        notifyChanged();
    }

    @Override
    public void onError(Throwable e) {
        refreshLayout().setRefreshing(false);
        ErrorLogger.log(e);
    }

    @Override
    public void onCompleted() {
    }
}
