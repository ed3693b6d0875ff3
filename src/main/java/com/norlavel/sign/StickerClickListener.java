package com.norlavel.sign;

import android.content.Intent;

import com.norlavel.newsign.ui.draw.DrawActivity;
import com.norlavel.sign.ui.StickerSetActivity;

/**
 * Sticker dialog grid events: a sticker goes to the host as it is; the album button picks a
 * gallery image (which is cropped before use), the practice button opens the drawing screen,
 * whose result (code 100) carries the drawn image, and the market button opens the sticker market,
 * whose result (code 3) carries the chosen sticker's URL.
 */
class StickerClickListener implements StickerAdapter.OnStickerClickListener {
    static final int REQUEST_PICK_IMAGE = 1;
    static final int REQUEST_PRACTICE = 100;
    static final int REQUEST_STICKER_SET = 4;
    final EditStickerDialogFragment fragment;

    StickerClickListener(EditStickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStickerClick(StickerItem2 item) {
        if (fragment.callback != null) {
            fragment.callback.onStateChanged(item, false);
        }
    }

    @Override
    public void onAlbumClick() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onPracticeClick() {
        DrawActivity.startFromImage(fragment, REQUEST_PRACTICE);
    }

    @Override
    public void onStickerSetClick() {
        fragment.startActivityForResult(new Intent(fragment.getContext(), StickerSetActivity.class), REQUEST_STICKER_SET);
    }
}
