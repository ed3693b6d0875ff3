/*
 * Screen that shows an ImageSelectFragment and returns what it picks. The fragment-based start
 * uses request code 1000, so the calling fragment's onActivityResult sees the reply; onFontChanged
 * puts the ActionEvent under PARAM_V5_BG with RESULT_OK and closes.
 */
package com.norlavel.newsign.ui.bg_dialog;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norlavel.sign.BaseLoginActivity;
import com.norlavel.sign.FontChangeListener;
import com.norlavel.sign.ImageSelectFragment;
import com.norlavel.sign.ActionEvent;

public class V5BgActivity extends BaseLoginActivity implements FontChangeListener {


    public static void start(Fragment h) {
        Intent intent = new Intent(h.getContext(), V5BgActivity.class);
        h.startActivityForResult(intent, 1000);
    }

    @Override
    public int getLayoutId() {
        return 2131492937;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // replace swaps out whatever the container holds, including a fragment restored after
        // recreation.
        getSupportFragmentManager().beginTransaction().replace(2131296783, ImageSelectFragment.newInstance()).commit();
    }

    @Override
    public void onFontChanged(ActionEvent request) {
        Intent data = new Intent();
        data.putExtra("PARAM_V5_BG", request);
        setResult(RESULT_OK, data);
        finish();
    }

}
