package com.norlavel.sign;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Name-and-style dialog whose result goes to a SignResultListener: the entered name as CP and the
 * picked style's id as SN.
 */
public class NameDialogFragment extends StyleNameDialogFragment {
    private SignResultListener requester;
    /** Options shown as removable tags in itemContainer; RemoveItemClickListener drops one. */
    final List<DesignConfig> configList = new ArrayList<>();
    ViewGroup itemContainer;

    public static NameDialogFragment newInstance() {
        NameDialogFragment fragment = new NameDialogFragment();
        fragment.setArguments(modeArgs(0));
        return fragment;
    }

    public void setRequester(SignResultListener requester) {
        this.requester = requester;
    }

    @Override
    protected void onConfirmed(SignItem item, String name, int mode) {
        if (requester != null) {
            requester.onSignResult(this, name, String.valueOf(item.getSignId()));
        }
        dismissAllowingStateLoss();
    }
}
