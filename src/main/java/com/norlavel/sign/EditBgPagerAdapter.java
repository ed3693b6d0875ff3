package com.norlavel.sign;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Pages of the board background dialog: images, colours and gradients, and recently used
 * backgrounds. Each page reports its choice to the host's FontChangeListener.
 */
public class EditBgPagerAdapter extends TitledPagerAdapter {
    private static final String[] TITLES = {"图片", "颜色", "最近"};

    public EditBgPagerAdapter(FragmentManager manager) {
        super(manager, TITLES);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ImageSelectFragment.newInstance();
            case 1:
                return ColorPickerFragment.newInstance();
            default:
                return SignListFragment.newInstance();
        }
    }
}
