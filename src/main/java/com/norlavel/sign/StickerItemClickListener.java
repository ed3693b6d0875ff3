package com.norlavel.sign;

import android.view.View;

/**
 * A tap on a market sticker. Paid stickers need a VIP user; others go to the host.
 */
class StickerItemClickListener implements StickerAdapter.OnItemClickListener {
    final StickerListFragment fragment;

    StickerItemClickListener(StickerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, StickerItem item, int position) {
        UserInfo user = AccountManager.getUser(fragment.getActivity());
        if (item.getCoinPrice() > 0 && (user == null || !user.isVip())) {
            ToastUtil.show(fragment.getActivity(), "该贴纸需开通会员后使用");
            return;
        }
        if (fragment.callback != null) {
            fragment.callback.onStickerSelected(item);
        }
    }
}
