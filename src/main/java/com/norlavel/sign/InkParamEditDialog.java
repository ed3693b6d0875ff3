/*
 * Builds its view in code: four equal-width tab buttons above a FrameLayout that holds the current
 * tab's fragment in the child fragment manager. Each tab tap replaces that fragment with a new one
 * built from the same InkParams. The container id survives recreation through the saved state, so
 * a restored child fragment finds its container again. inkParams is set only by show() and is not
 * saved, so after recreation showTab builds each tab from defaults.
 */
package com.norlavel.sign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Ink settings dialog: a row of tabs (style, shadow, effect, relief) over the matching settings
 * fragment, all editing the same InkParams. The fragments report changes to the host activity.
 */
public class InkParamEditDialog extends DialogFragment {
    private static final String[] TABS = {"样式", "阴影", "效果", "立体"};
    private InkParams inkParams;
    private int containerId;
    private static final String KEY_CONTAINER_ID = "containerId";

    public static InkParamEditDialog show(AppCompatActivity activity, InkParams inkParams) {
        InkParamEditDialog dialog = new InkParamEditDialog();
        dialog.inkParams = inkParams;
        dialog.show(activity.getSupportFragmentManager(), "InkParamEditDialog");
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The tabs' fragments need their container in this fragment's own view.
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(requireContext());
        for (int i = 0; i < TABS.length; i++) {
            final int index = i;
            Button tab = new Button(requireContext());
            tab.setText(TABS[i]);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
            // Width 0 with weight 1 makes the four tabs share the row equally.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(tabs);
        FrameLayout container = new FrameLayout(requireContext());
        // A restored child fragment is attached to the old id, so the container has to take that
        // id back rather than get a new one.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CONTAINER_ID)) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID);
        } else {
            // generateViewId returns an id that does not clash with the resource ids built into
            // the app.
            containerId = View.generateViewId();
        }
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the dialog starts, so this check keeps a visible or restored tab
        // from being reset to the first one.
        if (getChildFragmentManager().findFragmentById(containerId) == null) {
            showTab(0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    private void showTab(int index) {
        // After recreation inkParams is null, so the tabs then edit a fresh default set.
        InkParams params = inkParams != null ? inkParams : InkParams.createDefault();
        Fragment fragment;
        // Index 1 is shadow, 2 effect and 3 relief, following the order in TABS; 0 and any other
        // index show the style fragment.
        switch (index) {
            case 1:
                fragment = InkSettingsFragment.newInstance(params);
                break;
            case 2:
                fragment = InkSettingsFragment2.newInstance(params);
                break;
            case 3:
                fragment = InkSettingsFragment3.newInstance(params);
                break;
            default:
                fragment = InkStyleFragment.newInstance(params);
                break;
        }
        // commitAllowingStateLoss lets a tab switch run after the state has been saved, at the
        // cost that the switch may be lost if the activity is then recreated.
        getChildFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
