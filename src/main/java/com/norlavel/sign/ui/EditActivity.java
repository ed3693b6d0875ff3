/*
 * Hosts the signature editing board. It seeds a SignBoardView from launch extras and saved
 * preferences. Toolbar buttons then open pickers, and the pickers call back into this activity's
 * listener methods to add layers or change the board's style, template, rate, border and filter.
 * Launch data goes through the static start helpers into intent extras, which onCreate reads back
 * to add an animated signature, static image layers or a multi-signature arrangement. Network and
 * save work runs through RxJava on the io scheduler with results delivered on the main scheduler,
 * and every subscription is kept in the inherited subscriptions collection.
 */
package com.norlavel.sign.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ActionEvent;
import com.norlavel.sign.AnimChangeListener;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.Border;
import com.norlavel.sign.BaseActivity2;
import com.norlavel.sign.ColorChangeListener2;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.DensityUtil;
import com.norlavel.sign.EditBgBottomDialogFragment;
import com.norlavel.sign.EditBorderImageBottomDialog;
import com.norlavel.sign.EditLayer;
import com.norlavel.sign.EditStickerDialogFragment;
import com.norlavel.sign.FilterType;
import com.norlavel.sign.FontChangeListener;
import com.norlavel.sign.HandAnchor;
import com.norlavel.sign.HandChangeListener;
import com.norlavel.sign.ItemList2;
import com.norlavel.sign.LoginGuide;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.MetadataRequest;
import rx.Observable;
import com.norlavel.sign.PermissionUtil;
import com.norlavel.sign.Preferences;
import com.norlavel.sign.ProgressDialogFragment;
import com.norlavel.sign.R;
import com.norlavel.sign.RateChangeListener;
import com.norlavel.sign.SignActionListener;
import com.norlavel.sign.SignBitmapFactory;
import com.norlavel.sign.SignData;
import com.norlavel.sign.SignHistory;
import com.norlavel.sign.SignImageDialog;
import com.norlavel.sign.SignItem;
import com.norlavel.sign.SignPickListener;
import com.norlavel.sign.SignStyle;
import com.norlavel.sign.SignTextDialog;
import com.norlavel.sign.StateListener3;
import com.norlavel.sign.StickerItem2;
import com.norlavel.sign.StyleNameDialogFragment;
import com.norlavel.sign.StickerView;
import com.norlavel.sign.TextEditorDialogFragment;
import com.norlavel.sign.TextLabel;
import com.norlavel.sign.ToastUtil;
import com.norlavel.sign.UserInfo;
import com.norlavel.sign.ColorPickerDialog;
import rx.Subscription;
import rx.schedulers.Schedulers;
import com.norlavel.sign.view.SignBoardView;
import com.norlavel.sign.view.VectorTextView;
import com.v5qm.app.at.Boxkey;

public class EditActivity extends BaseActivity2 implements SignPickListener, SignActionListener, StateListener3, ColorChangeListener2, FontChangeListener, HandChangeListener, RateChangeListener, AnimChangeListener {
    StickerView currentSign;
    /**
     * Set when a save begins and checked by saveSign, so a second tap while saving is ignored;
     * nothing in this class sets it back to false.
     */
    boolean saving;
    /**
     * Last picker opened from onClick. onStateChanged, onFontChanged and onAnimChanged dismiss it
     * if it is still visible. Not every button assigns it, so it can still refer to an earlier
     * dialog.
     */
    private androidx.fragment.app.DialogFragment dialogFragment;
    /**
     * Arrangement read from the PARAM_MULT_SIGN_ORDER argument in onCreate; null when the argument
     * is absent.
     */
    private ItemList2 multiSignOrder;
    LinearLayout bottomLayout;
    ProgressDialogFragment signSubscription;
    private VectorTextView hintText;
    private RelativeLayout rootLayout;
    /**
     * Read once in onCreate and handed to the board's setRoundCorners.
     */
    private boolean showWatermark;
    private LinearLayout toolLayout;
    Context context = this;
    private HorizontalScrollView scrollView;
    /**
     * The editing canvas; every layer, style, template, rate, border and filter change in this
     * class goes through it.
     */
    SignBoardView signBoard;

    /**
     * Ties the hint view to the board's selection: visible while an item is selected, gone when
     * nothing is. The checks compare against 8 (View.GONE) and 0 (View.VISIBLE), so setVisibility
     * is only called when the state actually changes.
     */
    final void updateHintVisibility() {
        if (this.signBoard.getSelectedItem() == null) {
            if (this.hintText.getVisibility() != 8) {
                this.hintText.setVisibility(View.GONE);
            }
        } else if (this.hintText.getVisibility() != 0) {
            this.hintText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds an animated signature as a flippable, editable layer and starts its animation only
     * after it is on the board; null data is ignored.
     */
    final void addAnimSign(SignData animSign) {
        if (animSign != null) {
            StickerView sign = new StickerView(this, animSign);
            sign.setFlipEnabled(true);
            sign.setEditEnabled(true);
            this.signBoard.addItem(sign);
            sign.startAnimation();
        }
    }

    /**
     * Like addAnimSign, but the layer is also locked and positioned by applyLayout, which receives
     * the color argument (callers pass a layout slot there). A borderColor of 0 means applyColor
     * is skipped.
     */
    private void addAnimSignStyled(SignData animSign, int color, int borderColor) {
        if (animSign != null) {
            StickerView sign = new StickerView(this, animSign);
            sign.setFlipEnabled(true);
            sign.setEditEnabled(true);
            sign.setLocked(true);
            sign.applyLayout(color);
            if (borderColor != 0) {
                sign.applyColor(borderColor);
            }
            this.signBoard.addItem(sign);
            sign.startAnimation();
        }
    }

    /**
     * Places each entry at a fixed slot chosen by the list size: 2 items go to slots 2 and 5; 3
     * items to 2, 4 and 6; 4 items to 1, 3, 4 and 6. Any other count adds nothing. The index i is
     * passed as the third argument, so with 3 items the second call is addSignItem(item1, 4, 1).
     * The hint is refreshed once, after all items are added.
     */
    private void loadMultiSignOrder(ItemList2 orderItems) {
        this.signBoard.removeMarkedItems();
        int size = orderItems.getItems().size();
        for (int i = 0; i < size; i++) {
            if (size != 2) {
                if (size != 3) {
                    if (size == 4) {
                        switch (i) {
                            case 0:
                                addSignItem(orderItems.getItems().get(i % size), 1, i);
                                break;
                            case 1:
                                addSignItem(orderItems.getItems().get(i % size), 3, i);
                                break;
                            case 2:
                                addSignItem(orderItems.getItems().get(i % size), 4, i);
                                break;
                            case 3:
                                addSignItem(orderItems.getItems().get(i % size), 6, i);
                                break;
                        }
                    }
                } else {
                    switch (i) {
                        case 0:
                            addSignItem(orderItems.getItems().get(i % size), 2, i);
                            break;
                        case 1:
                            addSignItem(orderItems.getItems().get(i % size), 4, i);
                            break;
                        case 2:
                            addSignItem(orderItems.getItems().get(i % size), 6, i);
                            break;
                    }
                }
            } else {
                if (i == 0) {
                    addSignItem(orderItems.getItems().get(i % size), 2, i);
                } else if (i == 1) {
                    addSignItem(orderItems.getItems().get(i % size), 5, i);
                }
            }
        }
        updateHintVisibility();
    }

    /**
     * A waiting dialog is shown before the login check, so the no-user branch must dismiss it.
     * That branch then sends the user to FirstActivity.startClearTask, which wipes the stored
     * account and restarts the task.
     */
    private void requestSignUpload(String signUrl, int signId, String title) {
        DialogUtils.showWaitingDialog(this);
        UserInfo userInfo = AccountManager.getUser(this);
        if (userInfo == null || userInfo.getToken() == null) {
            ToastUtil.show(this, "用户未登录");
            DialogUtils.dismissDialog();
            FirstActivity.startClearTask(this);
            return;
        }
        // The same millisecond timestamp string is passed both to Boxkey.c and to requestSign.
        String timestamp = System.currentTimeMillis() + "";
        String cacheKey = Boxkey.c(this, userInfo.getToken(), signUrl, signId, timestamp);
        // The request runs on the io scheduler, and EditSignCallback receives the result on the
        // main-thread scheduler.
        Subscription callbackCancelKey = ApiClientHolder.getApi().requestSign(signUrl, signId, timestamp, cacheKey).observeOn(MainThreadProvider.getScheduler()).subscribeOn(Schedulers.io()).subscribe(new EditSignCallback(this, signUrl));
        subscriptions.add(callbackCancelKey);
    }

    public static void start(Activity from) {
        Intent intent = new Intent(from, EditActivity.class);
        from.startActivity(intent);
    }

    /**
     * Passes the signature as a Parcelable extra; onCreate reads it back under the same
     * PARAM_ANIM_SIGN key.
     */
    public static void startWithAnimSign(Activity from, SignData animSign) {
        Intent intent = new Intent(from, EditActivity.class);
        intent.putExtra("PARAM_ANIM_SIGN", (Parcelable) animSign);
        from.startActivity(intent);
    }

    /**
     * Same as startWithAnimSign, plus the flag that onCreate reads into showWatermark.
     */
    public static void startWithAnimSignWatermark(Activity from, SignData animSign, boolean showWatermark) {
        Intent intent = new Intent(from, EditActivity.class);
        intent.putExtra("PARAM_ANIM_SIGN", (Parcelable) animSign);
        intent.putExtra("PARAM_IS_SHOW_WATERMARK", showWatermark);
        from.startActivity(intent);
    }

    /**
     * onCreate turns this URL into an editable static image layer.
     */
    public static void startWithSignUrl(Activity from, String signUrl) {
        Intent intent = new Intent(from, EditActivity.class);
        intent.putExtra("PARAM_STATIC_SIGN_URL", signUrl);
        from.startActivity(intent);
    }

    /**
     * onCreate handles this key exactly like PARAM_STATIC_SIGN_URL, as a separate editable image
     * layer.
     */
    public static void startWithStickerUrl(Activity from, String stickerUrl) {
        Intent intent = new Intent(from, EditActivity.class);
        intent.putExtra("PARAM_STATIC_STICKER_URL", stickerUrl);
        from.startActivity(intent);
    }

    /**
     * Exits at once when the board reports no changes and asks first otherwise. Both the back
     * button and the hardware back key go through here.
     */
    private void confirmExit() {
        if (this.signBoard.hasChanges()) {
            showExitDialog();
        } else {
            finish();
        }
    }

    private void scrollToCenter() {
        // The offset is the screen width divided by 5.5: for 1080 px, 1080 / 5.5 = 196.36,
        // truncated to 196. The task is posted, so it runs later on the UI thread rather than
        // inside onCreate.
        int scrollX = (int) (DensityUtil.getScreenWidth(this) / 5.5f);
        this.bottomLayout.post(new EditWidthTask(this, scrollX));
    }

    /**
     * Does nothing if there is no board or a save is already running. The current template is
     * copied before the board is switched to SignTextDialog.EXPORT_HAND for the export, and that
     * copy goes to EditShareCallback. EditObservable's work runs on the io scheduler and the
     * callback runs on the main scheduler.
     */
    private void saveSign() {
        if (this.signBoard != null && !this.saving) {
            this.saving = true;
            DialogUtils.showLoadingDialog(this, "正在保存...");
            HandAnchor template = this.signBoard.getTemplate().clone();
            this.signBoard.setTemplate(SignTextDialog.EXPORT_HAND);
            subscriptions.add(Observable.create(new EditObservable(this)).observeOn(MainThreadProvider.getScheduler()).subscribeOn(Schedulers.io()).subscribe(new EditShareCallback(this, template)));
        }
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle("当前画板已修改，是否退出？");
        builder.setPositiveButton("退出", new EditExitDialogListener(this));
        // A null listener means the negative button just closes the dialog; only the positive
        // button reaches EditExitDialogListener.
        builder.setNegativeButton("不退出", null);
        builder.create().show();
    }

    /**
     * Builds a TextLabel from the layer's current text, colors, alignment and background mode, and
     * attaches EditLayerUpdater as the editor's listener.
     */
    final void showTextEditDialog(EditLayer editLayer) {
        TextLabel label = new TextLabel(editLayer.getText(), editLayer.getTextColor(), editLayer.getBgColor(), editLayer.getAlignIndex(), editLayer.isBgMode(), true);
        TextEditorDialogFragment dialog = TextEditorDialogFragment.newInstance(this, label);
        dialog.setListener(new EditLayerUpdater(this));
    }

    final void showStyleNameDialog() {
        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        StyleNameDialogFragment dialog = StyleNameDialogFragment.newInstance();
        dialog.show(fm, "StyleNameDialogFragment_STYLE_NAME");
    }

    /**
     * Shows or hides the tool row and the bottom bar together, and touches each only when its
     * visibility differs (0 is View.VISIBLE).
     */
    final void setToolsVisible(boolean visible) {
        if (visible) {
            if (this.toolLayout.getVisibility() != 0) {
                this.toolLayout.setVisibility(View.VISIBLE);
            }
            if (this.bottomLayout.getVisibility() != 0) {
                this.bottomLayout.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        if (this.toolLayout.getVisibility() == 0) {
            this.toolLayout.setVisibility(View.GONE);
        }
        if (this.bottomLayout.getVisibility() == 0) {
            this.bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void addTextSign(String text) {
        // Empty or null text is ignored. Otherwise the text becomes an editable EditLayer, built
        // the same way as the static URL layers in onCreate.
        if (!TextUtils.isEmpty(text)) {
            StickerView sign = new EditLayer(this.context);
            sign.loadItem(new StickerItem2(text, 1));
            sign.setEditEnabled(true);
            this.signBoard.addItem(sign);
        }
    }

    @Override
    public void onStateChanged(StickerItem2 item, boolean canEdit) {
        StickerView sign = new EditLayer(this.context);
        sign.loadItem(item);
        sign.setEditEnabled(canEdit);
        this.signBoard.addItem(sign);
        androidx.fragment.app.Fragment h0Var = this.dialogFragment;
        if (h0Var != null && h0Var.isVisible()) {
            this.dialogFragment.dismiss();
        }
    }

    @Override
    public void onStyleNameConfirmed(StyleNameDialogFragment dialog, SignItem item, String signUrl, int position) {
        // A missing item or empty URL returns early and leaves the dialog open; otherwise the
        // dialog closes before the request starts.
        if (item == null || TextUtils.isEmpty(signUrl)) {
            return;
        }
        dialog.dismiss();
        requestSignUpload(signUrl, item.getSignId(), item.getTitle());
    }

    @Override
    public void onBorderSelected(Border border) {
        // Applied to the board and stored under SIGN_BOARD_IMAGE_BORDER, the key onCreate restores
        // from.
        this.signBoard.setBackgroundSpec(border);
        Preferences.putObject(this, "SIGN_BOARD_IMAGE_BORDER", border);
    }

    /**
     * An image saved by the eraser page is added to the board as a fixed (non-editable) layer.
     */
    @Override
    public void onImageSaved(String path) {
        onStateChanged(new StickerItem2(path, 1), false);
    }

    @Override
    public void onFontChanged(ActionEvent style) {
        // Stored through SignHistory, which onCreate reads back with getLatestSign on the next
        // launch.
        this.signBoard.setBoardStyle(style);
        SignHistory.saveSign(this, style);
        androidx.fragment.app.Fragment h0Var = this.dialogFragment;
        if (h0Var != null && h0Var.isVisible()) {
            this.dialogFragment.dismiss();
        }
    }

    @Override
    public void onAnimChanged(FilterType anim) {
        applyAnim(anim);
        androidx.fragment.app.Fragment h0Var = this.dialogFragment;
        if (h0Var != null && h0Var.isVisible()) {
            this.dialogFragment.dismiss();
        }
    }

    /**
     * Turns one arrangement entry into a layer. Type 3 with data becomes an animated signature
     * rendered by SignBitmapFactory at scale 1.0 and styled with the slot and opaque black
     * (-16777216 is 0xFF000000 in ARGB). Otherwise a non-empty image URL becomes a locked,
     * editable EditLayer, and its slot is given to EditLayerApplyAction, the listener passed to
     * the image load. Null entries, and entries matching neither case, are skipped.
     */
    public void addSignItem(MetadataRequest signItem, int layoutDirection, int delay) {
        if (signItem != null) {
            if ((signItem.getType().intValue() == 3) && signItem.getData() != null) {
                SignData data = SignBitmapFactory.createSignData(this, signItem.getName(), "" + signItem.getStyle(), signItem.getData(), 1.0f, true);
                addAnimSignStyled(data, layoutDirection, -16777216);
            } else if (!TextUtils.isEmpty(signItem.getImageUrl())) {
                EditLayer sign = new EditLayer(this.context);
                sign.setEditEnabled(true);
                sign.setLocked(true);
                sign.loadImageWithListener(signItem.getImageUrl(), new EditLayerApplyAction(this, sign, layoutDirection));
                this.signBoard.addItem(sign);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons that open pickers store them in dialogFragment, so later callbacks can close
        // them. The btn_anim_1 and btn_anim_3 actions go ahead only if PermissionUtil.check
        // passes.
        int id = v.getId();
        if (id == R.id.btn_anim_1) {
            if (!PermissionUtil.check(this, false)) {
                return;
            }
            // Without a logged-in user the login guide is shown instead of the speed menu.
            if (AccountManager.getUser(this) == null) {
                LoginGuide.show(this);
            } else {
                // Five export speed choices, slowest first; EditMenuClickListener receives the
                // position that was tapped.
                new AlertDialog.Builder(this).setItems(new String[]{"慢速（清晰度高）- 推荐", "较慢（清晰度较高）", "中速（清晰度中）", "较快（清晰度较低）", "快速（清晰度低）"}, new EditMenuClickListener(this)).create().show();
            }
        } else if (id == R.id.btn_anim_3) {
            if (!PermissionUtil.check(this, false)) {
                return;
            }
            saveSign();
        } else if (id == R.id.btn_anim_2) {
            this.dialogFragment = ColorPickerDialog.show(this);
        } else if (id == R.id.btn_anim_5) {
            TextEditorDialogFragment dialog = TextEditorDialogFragment.newInstance(this);
            dialog.setListener(new EditImageCallback(this));
        } else if (id == R.id.btn_anim_6) {
            showStyleNameDialog();
        } else if (id == R.id.btn_anim_7) {
            this.dialogFragment = EditBgBottomDialogFragment.show(this);
        } else if (id == R.id.btn_anim_10) {
            this.dialogFragment = EditStickerDialogFragment.newInstance(this);
        } else if (id == R.id.btn_back) {
            confirmExit();
        } else if (id == R.id.btn_anim_8) {
            // Opens on the board's current rate, so the picker starts from the active value.
            this.dialogFragment = SignImageDialog.show(this, this.signBoard.getRate());
        } else if (id == R.id.btn_anim_0) {
            // The template pickers are seeded with the board's current template.
            this.dialogFragment = SignTextDialog.show(this, this.signBoard.getTemplate());
        } else if (id == R.id.btn_anim_4) {
            this.dialogFragment = EditBorderImageBottomDialog.newInstance(this, this.signBoard.getTemplate());
        }
    }

    /**
     * Rebuilds the board in a fixed order: first the views and click wiring, then the stored
     * style, border, template and rate, then the layers passed at launch. After that the touch and
     * board listeners are attached, and last come any multi-sign arrangement and the initial
     * scroll. Every launch argument is read through the base-class helpers together with
     * savedInstanceState.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    protected void onCreate(Bundle savedInstanceState) {
        SignData animSign;
        super.onCreate(savedInstanceState);
        this.toolLayout = (LinearLayout) findViewById(R.id.layout_tool);
        this.bottomLayout = (LinearLayout) findViewById(R.id.layout_sign_recycler_bottom);
        this.hintText = (VectorTextView) findViewById(R.id.btn_anim_1);
        this.scrollView = (HorizontalScrollView) findViewById(R.id.content_scroll);
        this.showWatermark = getBooleanArg(savedInstanceState, "PARAM_IS_SHOW_WATERMARK", false);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_anim_3).setOnClickListener(this);
        findViewById(R.id.btn_anim_1).setOnClickListener(this);
        findViewById(R.id.btn_anim_7).setOnClickListener(this);
        findViewById(R.id.btn_anim_6).setOnClickListener(this);
        findViewById(R.id.btn_anim_2).setOnClickListener(this);
        findViewById(R.id.btn_anim_5).setOnClickListener(this);
        findViewById(R.id.btn_anim_10).setOnClickListener(this);
        findViewById(R.id.btn_anim_8).setOnClickListener(this);
        findViewById(R.id.btn_anim_0).setOnClickListener(this);
        findViewById(R.id.btn_anim_4).setOnClickListener(this);
        this.signBoard = (SignBoardView) findViewById(R.id.sign_board);
        this.rootLayout = (RelativeLayout) findViewById(R.id.layout_container);
        // Applied silently here and handed to EditSelectTask, which is posted to run 200 ms later.
        ActionEvent savedStyle = SignHistory.getLatestSign(this);
        this.signBoard.setBoardStyleSilently(savedStyle);
        this.signBoard.setRoundCorners(this.showWatermark);
        // Falls back to Border.DEFAULT when onBorderSelected has never stored a border.
        Border savedBorder1 = (Border) Preferences.getObject(this, "SIGN_BOARD_IMAGE_BORDER", Border.class);
        if (savedBorder1 == null) {
            savedBorder1 = Border.DEFAULT;
        }
        if (savedBorder1 != null) {
            this.signBoard.setBackgroundSpec(savedBorder1);
        }
        // Falls back to SignTextDialog.DEFAULT_HAND when onHandChanged has never stored a
        // template.
        HandAnchor savedTemplate = (HandAnchor) Preferences.getObject(this, "SIGN_BOARD_HAND", HandAnchor.class);
        if (savedTemplate == null) {
            savedTemplate = SignTextDialog.DEFAULT_HAND;
        }
        if (savedTemplate != null) {
            this.signBoard.setTemplate(savedTemplate);
        }
        // Defaults to 3 when SIGN_BOARD_RATE is absent; onRateChanged updates only the board and
        // does not write this key.
        int savedRate = ((Integer) Preferences.get(this, "SIGN_BOARD_RATE", 3)).intValue();
        this.signBoard.setRate(savedRate);
        // None of this class's start helpers sets PARAM_MULT_SIGN_ORDER or PARAM_ANIM_SIGN_JSON.
        this.multiSignOrder = (ItemList2) getParcelableArg(savedInstanceState, "PARAM_MULT_SIGN_ORDER");
        Object paramAnimSign = getParcelableArg(savedInstanceState, "PARAM_ANIM_SIGN");
        // The instanceof test turns a Parcelable of another type into null instead of failing on
        // the cast. The JSON argument is consulted only when no usable SignData arrived.
        if (paramAnimSign != null && (paramAnimSign instanceof SignData)) {
            animSign = (SignData) paramAnimSign;
        } else {
            animSign = null;
        }
        if (animSign == null) {
            String paramAnimSignJson = getStringArg(savedInstanceState, "PARAM_ANIM_SIGN_JSON");
            if (!TextUtils.isEmpty(paramAnimSignJson)) {
                animSign = SignData.fromJson(paramAnimSignJson);
            }
        }
        if (animSign != null) {
            StickerView sign = new StickerView(this, animSign);
            sign.setFlipEnabled(true);
            sign.setEditEnabled(true);
            // The size task is posted before addItem but runs later on the UI thread, so by then
            // the sign is already on the board.
            this.signBoard.post(new EditLayerSizeTask(this, sign));
            this.signBoard.addItem(sign);
            sign.startAnimation();
        }
        // Static sign and sticker URLs are handled independently, so a single launch can add both
        // layers.
        String paramSignUrl = getStringArg(savedInstanceState, "PARAM_STATIC_SIGN_URL");
        if (!TextUtils.isEmpty(paramSignUrl)) {
            StickerView sign = new EditLayer(this.context);
            sign.loadItem(new StickerItem2(paramSignUrl, 1));
            sign.setEditEnabled(true);
            this.signBoard.addItem(sign);
        }
        String paramStickerUrl = getStringArg(savedInstanceState, "PARAM_STATIC_STICKER_URL");
        if (!TextUtils.isEmpty(paramStickerUrl)) {
            StickerView sign = new EditLayer(this.context);
            sign.loadItem(new StickerItem2(paramStickerUrl, 1));
            sign.setEditEnabled(true);
            this.signBoard.addItem(sign);
        }
        this.signBoard.setOnTouchListener(new EditTouchListener(this));
        this.signBoard.postDelayed(new EditSelectTask(this, savedStyle), 200L);
        this.signBoard.setListener(new EditListener(this));
        updateHintVisibility();
        // Only a non-empty arrangement is loaded. It runs after the single-sign layers, and
        // loadMultiSignOrder first removes the board's marked items.
        ItemList2 multOrder = this.multiSignOrder;
        if (multOrder != null && multOrder.getItems() != null && this.multiSignOrder.getItems().size() > 0) {
            loadMultiSignOrder(this.multiSignOrder);
        }
        scrollToCenter();
    }

    @Override
    protected void onDestroy() {
        // Saves the shared SignStyle and resets the board's items before the base class tears
        // down.
        SignStyle.getInstance(this).save(this);
        SignBoardView signBoardView = this.signBoard;
        if (signBoardView != null) {
            signBoardView.resetItems();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. Only the first press (repeat count 0) is intercepted, and
        // returning true stops the default finish so that confirmExit decides.
        if (keyCode != 4 || event.getRepeatCount() != 0) {
            return super.onKeyDown(keyCode, event);
        }
        confirmExit();
        return true;
    }

    @Override
    public void onHandChanged(HandAnchor selected) {
        // Stored under SIGN_BOARD_HAND, the key onCreate restores the template from.
        this.signBoard.setTemplate(selected);
        Preferences.putObject(this, "SIGN_BOARD_HAND", selected);
    }

    final void applyDelayedRate(int value) {
        // Exports the board image using the given value; EditCallback receives the result.
        this.signBoard.exportImage(new EditCallback(this), value);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_editor_2;
    }

    @Override
    public void onRateChanged(int rate) {
        this.signBoard.setRate(rate);
    }

    void applyAnim(FilterType anim) {
        this.signBoard.applyFilter(anim);
    }
}
