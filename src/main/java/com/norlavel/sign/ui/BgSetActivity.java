package com.norlavel.sign.ui;

import android.content.Intent;
import android.os.Bundle;

import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.Article;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.OnArticleSelectedListener;
import com.norlavel.sign.R;

/**
 * Background series, one tab each. A chosen background goes back to the caller with RESULT_OK
 * and its image URL under "ImgURL" (request 103 in ImageSelectFragment).
 */
public class BgSetActivity extends TabPagerActivity implements OnArticleSelectedListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_bg_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscriptions.add(ApiClientHolder.getApi().getBgSeries()
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new BgSetObserver(this)));
    }

    @Override
    public void onArticleSelected(Article article) {
        Intent data = new Intent();
        data.putExtra("ImgURL", article.getImageUrl());
        setResult(RESULT_OK, data);
        finish();
    }
}
