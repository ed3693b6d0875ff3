/*
 * Moves the ViewPager to the index of each newly selected tab, and ignores unselect and reselect
 * events. Nothing here moves the tabs when the pager is swiped.
 */
package com.norlavel.sign;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerTabListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener
{
    private final ViewPager viewPager;

    public ViewPagerTabListener(ViewPager viewPager)
    {
        this.viewPager = viewPager;
    }

    @Override
    public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab)
    {
    }

    @Override
    public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab)
    {
    }

    @Override
    public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab)
    {
        this.viewPager.setCurrentItem(tab.getPosition());
    }
}
