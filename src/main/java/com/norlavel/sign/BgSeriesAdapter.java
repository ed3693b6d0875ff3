/*
 * Feeds a pager one page per background series: getCount follows the list size, getItem builds a
 * fresh ArticleListFragment for the series at that position, and getPageTitle gives that series'
 * title.
 */
package com.norlavel.sign;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the background series screen, one grid of backgrounds (ArticleListFragment) per series.
 */
public class BgSeriesAdapter extends FragmentStatePagerAdapter {
    private final List<BgSeries> series;

    public BgSeriesAdapter(List<BgSeries> series, FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A null list becomes an empty one, so the pager shows no pages instead of throwing.
        this.series = series == null ? new ArrayList<>() : series;
    }

    @Override
    public Fragment getItem(int position) {
        return ArticleListFragment.newInstance(series.get(position));
    }

    @Override
    public int getCount() {
        return series.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return series.get(position).getTitle();
    }
}
