/*
 * Drives the live search on the sign select screen.
 */
package com.norlavel.sign.ui;

import android.text.TextUtils;
import android.view.View;

import com.norlavel.sign.LogUtils;
import androidx.appcompat.widget.SearchView;

class SignSearchListener implements SearchView.OnQueryTextListener {
    final SignSelectActivity activity;

    SignSearchListener(SignSelectActivity signSelectActivity) {
        this.activity = signSelectActivity;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        LogUtils.logDebug("submit " + str);
        // Returning true marks submit as handled. It is only logged.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        // A query of one character or less after trimming hides the results. For example, " a "
        // trims to "a", so the list is hidden, while "ab" filters on "ab".
        if (TextUtils.isEmpty(str) || str.trim().length() <= 1) {
            // Visibility 0 is View.VISIBLE, so the view is only changed when it must switch.
            if (this.activity.selectedList.getVisibility() == 0) {
                this.activity.selectedList.setVisibility(View.GONE);
            }
        } else {
            this.activity.selectedAdapter.filter(str.trim());
            if (this.activity.selectedList.getVisibility() != 0) {
                this.activity.selectedList.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }
}
