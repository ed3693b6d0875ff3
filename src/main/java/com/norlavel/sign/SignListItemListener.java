package com.norlavel.sign;

import android.view.View;

/**
 * A recently used background tapped on the history page becomes the board background again.
 */
class SignListItemListener implements ItemChooseCallback {
    final SignListFragment fragment;

    SignListItemListener(SignListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChosen(View view, ActionEvent style, int position) {
        if (fragment.callback != null) {
            fragment.callback.onFontChanged(style);
        }
    }
}
