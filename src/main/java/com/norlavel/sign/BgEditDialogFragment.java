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

public class BgEditDialogFragment extends androidx.fragment.app.z {

    ViewPager viewPager;

    private TabLayout tabLayout;

    private ToolPagerAdapter pagerAdapter;

    private BgEditListener listener;

    boolean editable;

    boolean cancelable;

    private DialogInterface.OnShowListener showListener = new BgDialogShowListener(this);

    List<Integer> selectedIds = new ArrayList<>();

    public View u0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131492966, viewGroup, false);
    }

    public void P0(View view, Bundle bundle) {
        super.P0(view, bundle);
        this.tabLayout = (TabLayout) view.findViewById(2131296796);
        this.viewPager = (ViewPager) view.findViewById(2131296799);
        this.pagerAdapter = new ToolPagerAdapter(p(), this.listener);
        this.viewPager.Q(this.pagerAdapter);
        this.viewPager.V(4);
        this.tabLayout.W(this.viewPager);
        if (N1() != null) {
            N1().setOnShowListener(showListener);
        }
    }

    public Dialog P1(Bundle bundle) {
        Dialog dialog = new Dialog(q(), 2131886810);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = 80;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(2131886807);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public void N0() {
        super.N0();
        Dialog dialog = N1();
        if (dialog != null) {
            dialog.getWindow().setLayout(-1, (ScreenUtils.getScreenHeight(k()) * 2) / 4);
        }
    }

    public void setListener(BgEditListener compatListener) {
        this.listener = compatListener;
    }

    public void W1(androidx.fragment.app.i1 ft, String tag) {
        try {
            ft.k().o(this).h();
            super.W1(ft, tag);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    public void setOptions(List<Integer> products, boolean editable, boolean cancelable) {
        selectedIds = products;
        this.editable = editable;
        this.cancelable = cancelable;
    }

    public void v0() {
        if (N1() != null) {
            N1().setOnShowListener(null);
        }
        super.v0();
    }

    public void q0(Bundle bundle) {
        super.q0(bundle);
    }

    public static BgEditDialogFragment newInstance(androidx.appcompat.app.d activity, BgEditListener listener) {
        Bundle bundle = new Bundle();
        BgEditDialogFragment instance = new BgEditDialogFragment();
        instance.w1(bundle);
        instance.W1(activity.o0(), "EditBgBottomDialogFragment");
        instance.setListener(listener);
        return instance;
    }
}
