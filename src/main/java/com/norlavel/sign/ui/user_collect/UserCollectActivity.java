/*
 * Menu screen that routes taps on its entries to detail activities, using each target's static
 * start method. The position entry is registered for clicks but has no case of its own, so its
 * taps reach only BaseActivity.onClick.
 */
package com.norlavel.sign.ui.user_collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.R;

public class UserCollectActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UserCollectActivity.class));
    }

    @Override
    public int getLayoutId() {
        return 2131492935;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // The activity itself is the listener for all three entries, so onClick below must tell
        // them apart by view id.
        findViewById(R.id.text_base).setOnClickListener(this);
        findViewById(R.id.text_device_info).setOnClickListener(this);
        findViewById(R.id.text_position_info).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_base:
                UserBaseActivity.start(this);
                break;
            case R.id.text_device_info:
                UserDeviceActivity.start(this);
                break;
        }

        super.onClick(v);
    }
}
