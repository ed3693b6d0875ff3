package com.norlavel.sign.ui;

import android.content.Intent;

import com.norlavel.sign.ActionEvent;
import com.norlavel.sign.FontChangeListener;
import com.norlavel.sign.R;

/**
 * Background series, one tab each. A chosen background goes back to the caller with RESULT_OK
 * under "PARAM_BG".
 */
public class BgSetActivity extends TabPagerActivity implements FontChangeListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_bg_select;
    }

    @Override
    public void onFontChanged(ActionEvent style) {
        Intent data = new Intent();
        data.putExtra("PARAM_BG", style);
        setResult(RESULT_OK, data);
        finish();
    }
}
