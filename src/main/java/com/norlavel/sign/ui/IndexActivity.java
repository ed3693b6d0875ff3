package com.norlavel.sign.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.norlavel.sign.BaseActivity3;
import com.norlavel.sign.R;

public class IndexActivity extends BaseActivity3 {

    /**
     * Finishing right after starting FirstActivity removes this screen from the back stack.
     */
    final void openFirstPage() {
        FirstActivity.start(this);
        finish();
    }

    private boolean handleDeepLink() {
        Intent intent = this.getIntent();
        if (intent == null) {
            return false;
        }
        Uri uri = intent.getData();
        // A missing URI, any other scheme or an unmatched path falls through to false, so the
        // delayed default flow runs.
        if (uri != null && !TextUtils.isEmpty(uri.getScheme()) && "kusign".equals(uri.getScheme())) {
            String path = uri.getPath();
            if (!TextUtils.isEmpty(path)) {
                switch (path) {
                    case "/edit":
                        EditActivity.start(this);
                        finish();
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (handleDeepLink()) {
            return;
        }
        // Posts with a 1000 ms delay on a Handler bound to the looper of the thread running
        // onCreate.
        new Handler().postDelayed(new IndexRefreshRunnable(this), 1000L);
    }
}
