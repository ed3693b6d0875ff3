package com.norlavel.sign.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.engine.SignView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.norlavel.newsign.manager.setting.PracticeToolbar;
import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.AppConfig;
import com.norlavel.sign.BaseActivity2;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.PracticeColorBottomDialogFragment;
import com.norlavel.sign.PracticeColorListener;
import com.norlavel.sign.R;
import com.norlavel.sign.SignData;
import com.norlavel.sign.ToastUtil;
import com.norlavel.sign.UserInfo;

import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Handwriting practice: the user writes on a board over a model signature. An animated model
 * (SignData) plays in a floating popup that can be dragged and tapped to replay; an image model
 * (URL) is shown behind the board. Export is checked with the server before the editor opens.
 */
public class PracticeActivity extends BaseActivity2 implements PracticeColorListener {
    SignView signView;
    ImageView previewImage;
    PopupWindow popupWindow;
    View anchorView;
    SignData signData;
    /** How many times the model popup was closed with its close button. */
    int closeCount;
    private String bgUrl;

    public static void startWithBgUrl(Activity activity, String url) {
        Intent intent = new Intent(activity, PracticeActivity.class);
        intent.putExtra("PARAM_URL", url);
        activity.startActivity(intent);
    }

    public static void startWithAnim(Activity activity, SignData signData) {
        Intent intent = new Intent(activity, PracticeActivity.class);
        intent.putExtra("PARAM_INKWORD", (Parcelable) signData);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_practice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bgUrl = getStringArg(savedInstanceState, "PARAM_URL");
        signData = (SignData) getParcelableArg(savedInstanceState, "PARAM_INKWORD");
        if (TextUtils.isEmpty(bgUrl) && signData == null) {
            ToastUtil.show(this, "签名信息错误");
            finish();
            return;
        }
        signView = findViewById(R.id.main_signv);
        previewImage = findViewById(R.id.preview_eiv);
        PracticeToolbar toolbar = findViewById(R.id.main_toolbar);
        anchorView = toolbar;
        toolbar.setClickListener(this::onToolbarClick);
        signView.setDrawMode(true);
        signView.resetPen();
        if (!TextUtils.isEmpty(bgUrl)) {
            Glide.with(this).load(bgUrl).into(previewImage);
        } else {
            showModelPopup();
        }
    }

    /**
     * The model plays in its own SignView inside a popup below the toolbar; dragging moves it,
     * a tap replays it.
     */
    private void showModelPopup() {
        View content = View.inflate(this, R.layout.layout_practice_sign_demo, null);
        SignView demoView = new SignView(this, signData);
        demoView.setTouchEnabled(false);
        FrameLayout frame = content.findViewById(R.id.layout_container);
        frame.addView(demoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        content.setOnTouchListener(new PracticeTouchListener(this, demoView));
        content.findViewById(R.id.close_btn).setOnClickListener(new PracticeDismissListener(this));
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shown once the toolbar is laid out, since the anchor needs a window.
        anchorView.post(new PracticeDropdownRunnable(this));
        demoView.post(new SignBitmapRunnable(this, demoView));
        demoView.play();
    }

    private void onToolbarClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.undo_btn) {
            signView.undo();
        } else if (id == R.id.redo_btn) {
            signView.redo();
        } else if (id == R.id.del_btn) {
            signView.clearAll();
        } else if (id == R.id.brush_btn) {
            PracticeColorBottomDialogFragment.showInActivity(this);
        } else if (id == R.id.edit_ll) {
            export(false);
        } else if (id == R.id.save_ll) {
            export(true);
        }
    }

    /**
     * Asks the server whether this account may export; PracticeSubscriber opens the editor on
     * success.
     */
    private void export(boolean showAfter) {
        UserInfo user = AccountManager.getUser(this);
        if (user == null) {
            ToastUtil.show(this, "用户未登录");
            return;
        }
        DialogUtils.showWaitingDialog(this);
        Subscription subscription = ApiClientHolder.getApi()
                .checkStatus()
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new PracticeSubscriber(this, showAfter, user));
        subscriptions.add(subscription);
    }

    @Override
    public int getSecondaryColor() {
        return AppConfig.getInstance(this).penColor;
    }

    /** The colour picked in the practice colour dialog becomes the pen's colour. */
    @Override
    public void onColorSelected(int color) {
        signView.setPenColor(color);
    }

    @Override
    protected void onDestroy() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }
}
