package com.norlavel.sign;

import android.view.View;
import android.widget.AdapterView;

/**
 * A sticker tapped in a set: a paid set that a non-VIP user has not bought asks to buy it first;
 * otherwise the sticker goes to the host.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
    final SetDetailFragment fragment;

    GridItemClickListener(SetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.item.getCoinPrice() > 0 && !fragment.isVip && !fragment.isDownloading) {
            fragment.showDownloadDialog();
            return;
        }
        if (fragment.listener != null) {
            fragment.listener.onStickerSelected(fragment.items.get(position));
        }
    }
}
