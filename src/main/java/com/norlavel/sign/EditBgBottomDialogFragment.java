/*
 * Shows a bottom-anchored dialog holding a TabLayout linked to a ViewPager whose pages come from
 * EditBgPagerAdapter. The static show method creates the fragment with empty arguments and shows
 * it under a fixed tag. onCreateDialog builds the window with bottom gravity, a transparent
 * background and an animation style. onCreateView inflates the layout, and onViewCreated wires the
 * tabs to the pager. onStart then sizes the window to full width and three quarters of the screen
 * height.
 */
package com.norlavel.sign;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class EditBgBottomDialogFragment extends DialogFragment {

    private TabLayout tabLayout;

    private ViewPager viewPager;

    private EditBgPagerAdapter pagerAdapter;

    public static EditBgBottomDialogFragment show(AppCompatActivity activity){
        Bundle args = new Bundle();
        EditBgBottomDialogFragment df = new EditBgBottomDialogFragment();
        df.setArguments(args);
        df.show(activity.getSupportFragmentManager(),"EditBgBottomDialogFragment");
        return df;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog may return null, and sizing is skipped in that case.
        if(dialog!=null) {
            // The multiply comes before the integer divide, so a 1920-pixel screen gives 1920 * 3
            // / 4 = 1440.
            int dialogHeight = ScreenUtils.getScreenHeight(getActivity()) * 3 / 4;
            dialog.getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    dialogHeight);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // The child fragment manager makes the page fragments belong to this dialog fragment
        // rather than to the activity.
        pagerAdapter = new EditBgPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // The tabs are built from the adapter's pages once the pager has its adapter, so the
        // adapter must be set first.
        tabLayout.setupWithViewPager(viewPager);

        // The dialog opens on the page at index 1, the second tab.
        viewPager.setCurrentItem(1);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext(), R.style.BottomSheetDialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // The transparent window background lets only the inflated layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.Animation_Dialog_Nav);
        // Touching outside the window cancels the dialog.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bg_bottom_fragment, container, false);

        return view;
    }
}
