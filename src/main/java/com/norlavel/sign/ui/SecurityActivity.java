/*
 * Shows the security settings screen, whose single bound entry opens UserCleanActivity. The
 * toolbar's home button closes the screen.
 */
package com.norlavel.sign.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.R;

public class SecurityActivity extends BaseActivity {
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SecurityActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_security;
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view go only to the base class's onClick.
        if (v.getId() == R.id.security_user_clean) {
            UserCleanActivity.start(this);
        }
        super.onClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity but still falls through to the base class's handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void bindViews() {
        findViewById(R.id.security_user_clean).setOnClickListener(this);
    }
}
