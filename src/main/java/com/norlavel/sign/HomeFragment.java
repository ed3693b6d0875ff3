package com.norlavel.sign;

import android.os.Bundle;
import android.view.View;

import com.norlavel.sign.ui.main.MainActivity;

/**
 * The home tab of the main screen; its content comes from the fragment_main layout. A tap on it
 * asks for a name and a style, and the signature made from them opens in SignDetailActivity
 * (mode 0).
 */
public class HomeFragment extends BaseFragment {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(v -> ((MainActivity) requireActivity()).showStyleNameDialog(0));
    }
}
