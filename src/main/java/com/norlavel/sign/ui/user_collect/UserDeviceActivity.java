/*
 * Device-info collection screen. On creation it fills two fixed status lines and shows the device
 * model, manufacturer and Android release, each passed through TextUtil.mask. It also fills a
 * spinner with four recent-use time ranges. No selection listener is set on the spinner, so the
 * chosen range is held only by the widget.
 */
package com.norlavel.sign.ui.user_collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.R;
import com.norlavel.sign.TextUtil;

public class UserDeviceActivity extends BaseActivity {

    /**
     * Set in initViews; nothing else in this class reads it once the adapter is attached.
     */
    private Spinner spinner;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UserDeviceActivity.class));
    }

    @Override
    public int getLayoutId() {
        return 2131492936;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        spinner = findViewById(R.id.spinner);
        TextView status_app_in = findViewById(R.id.status_app_in);
        TextView text_device = findViewById(R.id.text_device);
        TextView status_recently = findViewById(R.id.status_recently);
        TextView text_system_version = findViewById(R.id.text_system_version);

        // 最近使用情况
        status_app_in.setText("收集情况：已收集1条");
        status_recently.setText("收集情况：已收集1条");

        // Model and manufacturer are joined with one space before masking, so the mask sees one
        // combined string.
        text_device.setText("收集内容：" + TextUtil.mask(Build.MODEL + " " + Build.MANUFACTURER));
        text_system_version.setText("收集内容：" + TextUtil.mask("Android " + Build.VERSION.RELEASE));

        String[] recentlyOpen = new String[]{
                "7天",
                "近1个月",
                "近3个月",
                "近1年",
        };
        // The platform layouts are used: simple_spinner_item for the closed spinner and the
        // dropdown resource for the open list. Items keep array order, so index 0 is the 7-day
        // range and the default selection.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, recentlyOpen);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_qywx:
            case R.id.text_phone:
            case R.id.text_username:
                DialogUtils.showUserInfo(this);
                break;
        }

        super.onClick(v);
    }
}
