package com.norlavel.sign;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The header row of the sticker dialog grid spans all three columns; stickers take one each.
 */
class StickerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final EditStickerDialogFragment fragment;

    StickerSpanSizeLookup(EditStickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        return fragment.stickerAdapter.isHeader(position) ? 3 : 1;
    }
}
