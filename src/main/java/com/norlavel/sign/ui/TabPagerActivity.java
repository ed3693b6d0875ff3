package com.norlavel.sign.ui;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlavel.sign.BaseActivity2;
import com.norlavel.sign.R;

/**
 * Base of the tabbed pickers: finds the pager and its tab strip in the subclass's layout, which
 * names them viewPager and tabLayout.
 */
public abstract class TabPagerActivity extends BaseActivity2 {
    ViewPager viewPager;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
    }
}
