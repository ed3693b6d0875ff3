package com.norlavel.newsign.ui.bg_dialog;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.h0;

import com.norlavel.sign.BaseLoginActivity;
import com.norlavel.sign.FontChangeListener;
import com.norlavel.sign.ImageSelectFragment;
import com.norlavel.sign.Request;

public class V5BgActivity extends BaseLoginActivity implements FontChangeListener {


    /**
     * Request code 1000 is the one the caller checks when this activity returns.
     */
    public static void start(h0 h) {
        Intent intent = new Intent(h.q(), V5BgActivity.class);
        h.E1(intent, 1000);
    }

    @Override
    public int getLayoutId() {
        return 2131492937;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. Container 2131296783 must be part of the layout returned by
        // getLayoutId.
        o0().k().p(2131296783, ImageSelectFragment.newInstance()).h();
    }

    @Override
    public void onRequestSelected(Request request) {
        // The chosen Request goes back under "PARAM_V5_BG" with RESULT_OK, and the activity
        // closes.
        Intent data = new Intent();
        data.putExtra("PARAM_V5_BG", request);
        setResult(RESULT_OK, data);
        finish();
    }

}
