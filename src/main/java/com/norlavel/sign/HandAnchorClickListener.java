package com.norlavel.sign;

import android.view.View;

/**
 * Applies a tapped hand anchor as the ink's gesture hand. VIP-only items need a VIP user;
 * otherwise only a notice is shown.
 */
class HandAnchorClickListener implements OnThumbnailClickListener {
    final InkSettingsFragment2 fragment;

    HandAnchorClickListener(InkSettingsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, HandAnchor item, int position, boolean needVip) {
        UserInfo user = AccountManager.getCurrentUser(view.getContext());
        if (needVip && (user == null || !user.isVip())) {
            ToastUtil.show(view.getContext(), "该手势仅限VIP使用");
            return;
        }
        fragment.adapter.selectItem(item);
        if (fragment.listener != null) {
            fragment.listener.onColorSelected(ColorValue.fromHandAnchor(item));
        }
    }
}
