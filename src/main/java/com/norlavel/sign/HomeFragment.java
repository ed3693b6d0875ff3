package com.norlavel.sign;

/**
 * The home tab of the main screen; its content comes from the fragment_main layout.
 */
public class HomeFragment extends BaseFragment {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }
}
