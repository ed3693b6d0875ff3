/*
 * Feeds a ViewPager one StickerListFragment per category, built on demand from the list given at
 * construction, with each tab titled from its category.
 */
package com.norlavel.sign;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the sticker market, one StickerListFragment per sticker category.
 */
public class StickerSet extends FragmentStatePagerAdapter {
    private final List<SignInfo> categories;

    public StickerSet(List<SignInfo> categories, FragmentManager manager) {
        // With this behaviour only the visible page reaches the resumed state, and the others stop
        // at started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        return StickerListFragment.newInstance(categories.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, but getItem and getPageTitle do not check for null
        // themselves.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getTitle();
    }
}
