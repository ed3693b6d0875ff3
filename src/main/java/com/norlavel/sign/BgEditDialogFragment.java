/*
 * A dialog fragment that shows the pages of a ToolPagerAdapter in a ViewPager linked to a
 * TabLayout. newInstance creates and shows it and then sets the BgEditListener, which
 * onViewCreated hands to the pager adapter. onCreateDialog styles the window, onStart sizes it,
 * and a show listener is attached to the dialog in onViewCreated and removed again in onDestroy.
 */
package com.norlavel.sign;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BgEditDialogFragment extends androidx.fragment.app.DialogFragment {

    ViewPager viewPager;

    private TabLayout tabLayout;

    private ToolPagerAdapter pagerAdapter;

    private BgEditListener listener;

    boolean editable;

    boolean cancelable;

    /**
     * Created with the fragment; attached to the dialog in onViewCreated and cleared in onDestroy.
     */
    private DialogInterface.OnShowListener showListener = new BgDialogShowListener(this);

    List<Integer> selectedIds = new ArrayList<>();

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131492966, viewGroup, false);
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.tabLayout = (TabLayout) view.findViewById(2131296796);
        this.viewPager = (ViewPager) view.findViewById(2131296799);
        this.pagerAdapter = new ToolPagerAdapter(getChildFragmentManager(), this.listener);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Keeps up to four pages on each side of the current one alive, so moving between tabs
        // does not rebuild their fragments.
        this.viewPager.setOffscreenPageLimit(4);
        // Builds the tabs from the adapter's page titles and keeps tab selection and page swipes
        // in step with each other.
        this.tabLayout.setupWithViewPager(this.viewPager);
        // getDialog is null when the fragment is hosted as a plain view instead of a dialog, so
        // the listener is only set when a dialog exists.
        if (getDialog() != null) {
            getDialog().setOnShowListener(showListener);
        }
    }

    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(getContext(), 2131886810);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = 80;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(2131886807);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Width -1 is match parent. Height is screen height times two, then divided by four,
            // so 1920 px gives 960 px; multiplying first means 1921 px still gives 3842 / 4 = 960.
            dialog.getWindow().setLayout(-1, (ScreenUtils.getScreenHeight(getActivity()) * 2) / 4);
        }
    }

    public void setListener(BgEditListener compatListener) {
        this.listener = compatListener;
    }

    public void show(androidx.fragment.app.FragmentManager ft, String tag) {
        try {
            // Removes this instance first, then shows it; if either step throws, the exception is
            // logged and the method returns without showing.
            ft.beginTransaction().remove(this).commit();
            super.show(ft, tag);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    public void setOptions(List<Integer> products, boolean editable, boolean cancelable) {
        selectedIds = products;
        this.editable = editable;
        this.cancelable = cancelable;
    }

    public void onDestroy() {
        if (getDialog() != null) {
            // Detaches the show listener so the dialog no longer calls into it once the fragment
            // is being destroyed.
            getDialog().setOnShowListener(null);
        }
        super.onDestroy();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public static BgEditDialogFragment newInstance(androidx.appcompat.app.AppCompatActivity activity, BgEditListener listener) {
        Bundle bundle = new Bundle();
        BgEditDialogFragment instance = new BgEditDialogFragment();
        instance.setArguments(bundle);
        // The show transaction commits asynchronously, so the listener set on the next line is in
        // place before onViewCreated passes it to the adapter.
        instance.show(activity.getSupportFragmentManager(), "EditBgBottomDialogFragment");
        instance.setListener(listener);
        return instance;
    }
}
