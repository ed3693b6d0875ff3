package com.norlavel.sign;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norlavel.sign.ui.invite.InviteRecordFragment;

/**
 * Pages of the invite console: invite rewards (type 0) and withdrawals (type 1).
 */
public class TabPagerAdapter2 extends TitledPagerAdapter {
    private static final String[] TITLES = {"邀请奖励", "提现记录"};

    public TabPagerAdapter2(FragmentManager fm) {
        super(fm, TITLES);
    }

    @Override
    public Fragment getItem(int position) {
        return InviteRecordFragment.newInstance(position);
    }
}
