/*
 * Supplies four tool pages: color picker, gradient, shadow/emboss and brush settings. Each
 * fragment is handed the same listener and titled with its Chinese label.
 */
package com.norlavel.sign;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ToolPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private BgEditListener tools;

    public ToolPagerAdapter(FragmentManager fm, BgEditListener toolsLayout) {
        super(fm);
        this.tools = toolsLayout;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // the listener is attached when each page is created.
        switch (position) {
            case 0:
                ColorPickerFragment2 colorPickerFragment = ColorPickerFragment2.newInstance();
                colorPickerFragment.setPickListener(tools);
                return colorPickerFragment;
            case 1:
                GradientFragment fragment = GradientFragment.newInstance();
                fragment.setListener(tools);
                return fragment;
            case 2:
                ShadowEmbossFragment shadowFragment = ShadowEmbossFragment.newInstance();
                shadowFragment.setListener(tools);
                return shadowFragment;
            case 3:
                BrushSettingFragment bFragment = BrushSettingFragment.newInstance();
                bFragment.setListener(tools);
                return bFragment;
        }
        // Positions outside 0 to 3 return null. getCount keeps the pager from asking for them.
        return null;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles mean color, gradient, shadow/emboss and brush, in the same order as getItem.
        switch (position) {
            case 0:
                return "颜色";
            case 1:
                return "渐变";
            case 2:
                return "阴影/浮雕";
            case 3:
                return "画笔";
        }
        return "";
    }
}
