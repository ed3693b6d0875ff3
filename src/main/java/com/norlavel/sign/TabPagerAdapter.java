/*
 * Pager adapter with one page per TabItem. Each page is a new CategoryListFragment for the tab's
 * id and the shared layout mode, wired to the shared StyleSelectListener and titled by the tab.
 */
package com.norlavel.sign;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private List<TabItem> tabs;
    private StyleSelectListener listener;
    private int layoutMode;

    public TabPagerAdapter(FragmentManager fm, List<TabItem> tabs, StyleSelectListener listener, int layoutMode) {
        super(fm);
        this.tabs = tabs;
        this.listener = listener;
        this.layoutMode = layoutMode;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions and null tabs yield no title; getItem does the same and returns
        // null.
        if (tabs == null || tabs.size() <= position)
            return null;

        TabItem tabItem = tabs.get(position);
        if (tabItem == null) {
            return null;
        }
        return tabItem.getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        if (tabs == null || tabs.size() <= position) {
            return null;
        }

        TabItem tabItem = tabs.get(position);
        if (tabItem == null) {
            return null;
        }
        CategoryListFragment fragment = CategoryListFragment.newInstance(tabItem.getId(), layoutMode);
        fragment.setListener(listener);
        if (fragment.isAdded())
            return null;
        return fragment;
    }

    @Override
    public int getCount() {
        // tabs must not be null by the time the pager asks for the count.
        return this.tabs.size();
    }
}
