package com.norlavel.sign;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class InkSettingsFragment2 extends androidx.fragment.app.h0 implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    ThumbnailAdapter adapter;
    public static HandAnchor emptyItem = new HandAnchor("", 0.0F, 0.0F);

    private CheckBox effectCheckBox;
    NestedScrollView scrollView;
    private LinearLayout effectContainer;
    private RecyclerView recyclerView;
    final List<HandAnchor> items = new ArrayList<>();

    InkParams inkParam;//可能是空值
    InkSettingsListener listener;//可能是空值

    private DisposableBag presenter;

    private void subscribeData() {
        // The subscription goes into the DisposableBag so that the clear in v0 releases it.
        Subscription subscription = ApiClientHolder.getApi().loadHandAnchors().deliverOn(MainThreadProvider.getScheduler())
                .runOn(AndroidSchedulers.background())
                .subscribe(new HandAnchorsSubscriber(this));
        getPresenter().add(subscription);
    }

    private void updateEffectState(boolean isChecked) {
        // GONE, unlike INVISIBLE, also frees the container's layout space when unchecked.
        effectContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        effectCheckBox.setText(isChecked ? "打开手势效果" : "关闭手势效果");
    }

    @Override
    public View u0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_ink2, container, false);
    }

    /**
     * Created on first use, so it stays null when nothing ever subscribed.
     */
    public DisposableBag getPresenter() {
        if (presenter == null) {
            presenter = new DisposableBag();
        }
        return presenter;
    }

    @Override
    public void P0(View view, Bundle savedInstanceState) {
        super.P0(view, savedInstanceState);
        effectCheckBox = view.findViewById(R.id.cb_hand_anchor);
        effectCheckBox.setOnClickListener(this);
        effectContainer = view.findViewById(R.id.ly_hand_anchor);
        scrollView = view.findViewById(R.id.scroll_view);
        SeekBar seekBar = view.findViewById(R.id.hand_anchor_seekbar);
        seekBar.setOnSeekBarChangeListener(this);

        recyclerView = view.findViewById(R.id.recycler_view);
        // Without a user, this returns before the adapter, the data load and the inkParam values
        // are set, though both listeners are already attached.
        if(AccountManager.getCurrentUser(k())==null){
            ToastUtil.show(k(),"用户未登录");
            return;
        }
        recyclerView.v1(new FadeTranslateItemAnimator());
        adapter = new ThumbnailAdapter(q(), items);
        recyclerView.setLayoutManager(new GridLayoutManager(q(), 4));
        recyclerView.r1(adapter);
        adapter.setOnItemClickListener(new HandAnchorClickListener(this));
        subscribeData();

        if (this.inkParam != null) {
            effectCheckBox.setChecked(this.inkParam.getGestureSettings()
                    .isEnabled());
            // Progress is size*100/2, truncated. Size 1.0 gives 50 and 0.355 gives 17. The size
            // reported on release is raw progress and is not converted back.
            seekBar.setProgress((int) (this.inkParam.getGestureSettings()
                    .getAnchor()
                    .getSize() * 100f / 2));
            updateEffectState(effectCheckBox.isChecked());
        }
    }

    @Override
    public void m0(Activity activity) {
        super.m0(activity);
        // With any other activity, listener stays null and toggles and size changes go unreported.
        if (activity instanceof InkSettingsListener) {
            this.listener = (InkSettingsListener) activity;
        }
    }

    @Override
    public void q0(Bundle savedInstanceState) {
        super.q0(savedInstanceState);
        if (o() != null) {
            // The "INK_PARAM" key must match the one newInstance writes.
            inkParam = o().getParcelable("INK_PARAM");
        }
    }

    public static InkSettingsFragment2 newInstance(InkParams inkParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("INK_PARAM", inkParams);
        InkSettingsFragment2 fragment = new InkSettingsFragment2();
        // The bundle carries the parameters that q0 reads back.
        fragment.w1(bundle);
        return fragment;
    }

    @Override
    public void v0() {
        // Null when no subscription was ever made, for example when no user is signed in.
        if (presenter != null) {
            presenter.clear();
        }
        super.v0();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cb_hand_anchor) {
            // A CheckBox toggles before its click listener runs, so this is already the new state.
            boolean isChecked = effectCheckBox.isChecked();
            if (listener != null) {
                listener.onGestureEffectToggled(isChecked);
            }
            updateEffectState(isChecked);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.hand_anchor_seekbar) {
            if (listener != null) {
                // Reported only when the touch is released, not while dragging.
                listener.onAnchorSizeChanged(seekBar.getProgress());
            }
        }
    }
}
