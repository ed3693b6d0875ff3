package com.norlavel.sign;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Base of the pagers with a fixed list of tabs: one page per title, resuming only the current
 * page's fragment.
 */
public abstract class TitledPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    protected TitledPagerAdapter(FragmentManager manager, String[] titles) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
