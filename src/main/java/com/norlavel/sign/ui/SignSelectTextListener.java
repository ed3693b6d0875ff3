/*
 * Search callback that puts the given text into the search box without submitting it. The index
 * argument is ignored.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.SearchCallback;

class SignSelectTextListener implements SearchCallback {
    final SignSelectActivity activity;

    SignSelectTextListener(SignSelectActivity signSelectActivity) {
        this.activity = signSelectActivity;
    }

    @Override
    public void onSearchText(String str, int i) {
        this.activity.searchView.setQuery(str, false);
    }
}
