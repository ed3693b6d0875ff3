/*
 * Shows hand-anchor settings: an effect checkbox, a container it hides or shows, a seek bar and a
 * four-column grid of HandAnchor items. newInstance stores the InkParams under "INK_PARAM", and
 * onCreate reads it back. onAttach keeps the activity as the listener when it implements
 * HandleEditListener. onViewCreated wires the views and, for a logged-in user, sets up the grid,
 * starts loading anchors and seeds the controls from inkParam. Checkbox clicks and seek-bar
 * releases go to the listener, and onDestroy clears the pending subscriptions.
 */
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
import rx.subscriptions.CompositeSubscription;

public class InkSettingsFragment2 extends androidx.fragment.app.Fragment implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    ThumbnailAdapter adapter;
    public static HandAnchor emptyItem = new HandAnchor("", 0.0F, 0.0F);

    private CheckBox effectCheckBox;
    NestedScrollView scrollView;
    private LinearLayout effectContainer;
    private RecyclerView recyclerView;
    /**
     * The same list instance is passed to ThumbnailAdapter in onViewCreated.
     */
    final List<HandAnchor> items = new ArrayList<>();

    InkParams inkParam;//可能是空值
    HandleEditListener listener;//可能是空值

    private CompositeSubscription presenter;

    /**
     * Loading runs on Schedulers.io and results arrive on the scheduler from MainThreadProvider,
     * delivered to a HandAnchorsSubscriber that holds this fragment.
     */
    private void subscribeData() {
        // The subscription goes into the CompositeSubscription so that the clear in v0 releases it.
        rx.Subscription subscription = ApiClientHolder.getApi().loadHandAnchors().observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new HandAnchorsSubscriber(this));
        getPresenter().add(subscription);
    }

    /**
     * A checked box makes the container VISIBLE; an unchecked one makes it GONE. The label text
     * switches to match.
     */
    private void updateEffectState(boolean isChecked) {
        effectContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        effectCheckBox.setText(isChecked ? "打开手势效果" : "关闭手势效果");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_ink2, container, false);
    }

    /**
     * Created lazily, so presenter stays null until subscribeData first runs; onDestroy checks for
     * that.
     */
    public CompositeSubscription getPresenter() {
        if (presenter == null) {
            presenter = new CompositeSubscription();
        }
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        effectCheckBox = view.findViewById(R.id.cb_hand_anchor);
        effectCheckBox.setOnClickListener(this);
        effectContainer = view.findViewById(R.id.ly_hand_anchor);
        scrollView = view.findViewById(R.id.scroll_view);
        SeekBar seekBar = view.findViewById(R.id.hand_anchor_seekbar);
        seekBar.setOnSeekBarChangeListener(this);

        recyclerView = view.findViewById(R.id.recycler_view);
        // Without a current user, a toast is shown and the method returns before the grid, the
        // subscription and the seeding from inkParam. The checkbox and seek-bar listeners are
        // already attached, so they still fire.
        if(AccountManager.getCurrentUser(getActivity())==null){
            ToastUtil.show(getActivity(),"用户未登录");
            return;
        }
        recyclerView.setItemAnimator(new FadeTranslateItemAnimator());
        adapter = new ThumbnailAdapter(getContext(), items);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HandAnchorClickListener(this));
        subscribeData();

        if (this.inkParam != null) {
            // The seek bar stores half the scale as a percent: a scale of 1.0 gives 50, and 1.234
            // gives 61.7, which the int cast truncates to 61.
            effectCheckBox.setChecked(this.inkParam.getModel()
                    .isEditable());
            seekBar.setProgress((int) (this.inkParam.getModel()
                    .getTransform()
                    .getUniformScale() * 100f / 2));
            // setChecked does not trigger the OnClickListener, so the container state is synced
            // here by hand.
            updateEffectState(effectCheckBox.isChecked());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When the activity does not implement HandleEditListener, listener stays null and toggles
        // change only this fragment's own views.
        if (activity instanceof HandleEditListener) {
            this.listener = (HandleEditListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments inkParam stays null, and onViewCreated skips seeding the controls.
        if (getArguments() != null) {
            inkParam = getArguments().getParcelable("INK_PARAM");
        }
    }

    public static InkSettingsFragment2 newInstance(InkParams inkParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("INK_PARAM", inkParams);
        InkSettingsFragment2 fragment = new InkSettingsFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // CompositeSubscription.clear unsubscribes everything it holds, so a load still in flight
        // delivers nothing to this fragment.
        if (presenter != null) {
            presenter.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cb_hand_anchor) {
            // A CheckBox toggles its state before the click listener runs, so isChecked already
            // reflects the new state.
            boolean isChecked = effectCheckBox.isChecked();
            if (listener != null) {
                listener.onHandleToggled(isChecked);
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
        // Only a release reports, and it passes the raw progress, not the scale. onProgressChanged
        // is empty, so nothing is sent during a drag.
        if (seekBar.getId() == R.id.hand_anchor_seekbar) {
            if (listener != null) {
                listener.onHandleValueChanged(seekBar.getProgress());
            }
        }
    }
}
