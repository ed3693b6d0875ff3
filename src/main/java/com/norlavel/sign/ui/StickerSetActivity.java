package com.norlavel.sign.ui;

import android.content.Intent;

import com.norlavel.sign.R;
import com.norlavel.sign.StickerItem;
import com.norlavel.sign.StickerSetListener;

/**
 * Sticker market: one tab per sticker category. A chosen sticker goes back to the caller with
 * result code 3 and its image URL under "ImgURL".
 */
public class StickerSetActivity extends TabPagerActivity implements StickerSetListener {
    public static final int RESULT_STICKER = 3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sticker;
    }

    @Override
    public void onStickerSelected(StickerItem item) {
        Intent data = new Intent();
        data.putExtra("ImgURL", item.getIconUrl());
        setResult(RESULT_STICKER, data);
        finish();
    }
}
