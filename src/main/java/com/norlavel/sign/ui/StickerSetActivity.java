package com.norlavel.sign.ui;

import android.content.Intent;
import android.os.Bundle;

import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.R;
import com.norlavel.sign.SetDetailFragment;
import com.norlavel.sign.StickerItem;
import com.norlavel.sign.StickerItem2;
import com.norlavel.sign.StickerListener;
import com.norlavel.sign.StickerSetListener;

/**
 * Sticker market: one tab per sticker category. A chosen set opens its page (SetDetailFragment);
 * a sticker chosen there goes back to the caller with result code 3 and its image URL under "ImgURL".
 */
public class StickerSetActivity extends TabPagerActivity implements StickerSetListener, StickerListener {
    public static final int RESULT_STICKER = 3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sticker;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscriptions.add(ApiClientHolder.getApi().getStickerCategories()
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new StickerLoadSubscriber(this)));
    }

    @Override
    public void onStickerSelected(StickerItem item) {
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, SetDetailFragment.newInstance(item))
                .addToBackStack(null).commit();
    }

    @Override
    public void onStickerSelected(StickerItem2 item) {
        Intent data = new Intent();
        data.putExtra("ImgURL", item.getPath());
        setResult(RESULT_STICKER, data);
        finish();
    }
}
