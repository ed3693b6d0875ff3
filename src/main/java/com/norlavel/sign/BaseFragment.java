package com.norlavel.sign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's fragments: the view is inflated from getLayoutId(), and the requests kept in
 * getSubscriptions() are cancelled when the fragment is destroyed.
 */
public abstract class BaseFragment extends Fragment {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public abstract int getLayoutId();

    public CompositeSubscription getSubscriptions() {
        return subscriptions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroy() {
        // clear, not unsubscribe, so the bag stays usable should the instance be reused.
        subscriptions.clear();
        super.onDestroy();
    }
}
