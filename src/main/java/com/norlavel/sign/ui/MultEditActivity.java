/*
 * Runs a screen for laying out several signatures on one MultBoardView canvas, with a thumbnail
 * preview and two tool panels. On create it loads the stored order settings (style type,
 * templates, template ids, font list) from SignOrderLoader. If no ItemList2 order arrived, it
 * shows the name field and submit button; if one did, it places that order's items on the board
 * and hides them. Dialogs and pickers report back through the listener interfaces the activity
 * implements, and these either add layers to the board or replace the order settings and refresh
 * the preview. Network and bitmap work run on the io scheduler, and helper subscriber classes
 * receive the results on the main-thread scheduler.
 */
package com.norlavel.sign.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norlavel.sign.ProgressDialogFragment;
import com.norlavel.sign.BaseActivity2;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.LogUtil;
import com.norlavel.sign.R;
import com.norlavel.sign.StyleNameDialogFragment;
import com.norlavel.sign.SignPickListener;
import com.norlavel.sign.StickerView;
import com.norlavel.sign.UserInfo;
import com.norlavel.sign.BorderEditDialogFragment;
import rx.Subscription;
import com.norlavel.sign.CanvasSize;
import com.norlavel.sign.SignItem;
import com.norlavel.sign.SignValidator;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.SignData;
import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ActionEvent;
import rx.Observable;
import com.norlavel.sign.SignOrderDialogFragment;
import com.norlavel.sign.ScreenUtils;
import com.norlavel.sign.StickerItem2;
import com.norlavel.sign.KeyboardUtils;
import com.norlavel.sign.MetadataRequest;
import com.norlavel.sign.SignHistory;
import com.norlavel.sign.PhotoPicker;
import com.norlavel.sign.TextEditorDialogFragment;
import com.norlavel.sign.CropHelper;
import com.norlavel.sign.SignOrderLoader;
import com.norlavel.sign.SignBitmapFactory;
import com.norlavel.sign.ItemList2;
import com.norlavel.sign.ToastUtil;
import com.norlavel.sign.EditStickerDialogFragment;
import com.norlavel.sign.TextLabel;
import com.norlavel.sign.EditLayer;
import com.norlavel.sign.BoardStyleListener;
import com.norlavel.sign.SignOrderCallback;
import com.norlavel.sign.StateListener3;
import com.norlavel.sign.view.MultBoardView;
import com.norlavel.sign.view.NameInputEditText;
import com.norlavel.sign.view.TamplateThumbView;
import com.norlavel.sign.view.crop.CropResult;
import com.v5qm.app.at.Boxkey;

import java.io.File;
import java.util.List;

public class MultEditActivity extends BaseActivity2 implements StateListener3, SignOrderCallback, BoardStyleListener, SignPickListener {
    MultBoardView board;
    StickerView selectedElement;
    /**
     * Holds the last sticker or border dialog opened from onClick, so onStateChanged can dismiss
     * it once a sticker has been added.
     */
    private androidx.fragment.app.DialogFragment dialogFragment;
    private Context context = this;
    private TamplateThumbView thumbView;

    /**
     * These four order settings are seeded from SignOrderLoader in onCreate, replaced together by
     * onOrderChanged, and passed on to the order dialog and the submit flow.
     */
    private List<ActionEvent> templates;
    private List<SignItem> fontList;
    private List<Integer> templateIds;
    private int styleType;
    ProgressDialogFragment progressDialog;
    /**
     * Set to true before a save starts; while it is true, saveBoard returns at once, so a second
     * tap cannot start a second save.
     */
    boolean saving;
    private File cameraFile;
    private File resultFile;
    private RelativeLayout rootLayout;

    private LinearLayout topPanel;
    private LinearLayout bottomPanel;
    private NameInputEditText nameInput;
    private Button submitButton;
    private ItemList2 signOrder;

    /**
     * Every button wired here reports to this activity's onClick, which dispatches on the view id.
     */
    private void initViews() {
        topPanel = (LinearLayout) findViewById(R.id.top_panel);
        bottomPanel = (LinearLayout) findViewById(R.id.bottom_panel);
        nameInput = (NameInputEditText) findViewById(R.id.name_input);
        submitButton = (Button) findViewById(R.id.submit);
        thumbView = (TamplateThumbView) findViewById(R.id.thumb_view);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_edit).setOnClickListener(this);
        findViewById(R.id.add_text).setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.add_sticker).setOnClickListener(this);
        findViewById(R.id.btn_border).setOnClickListener(this);
    }

    public static void start(Activity context) {
        Intent starter = new Intent(context, MultEditActivity.class);
        context.startActivity(starter);
    }

    /**
     * The order travels under the same extra key that onCreate reads back; a non-empty order opens
     * the screen in placement mode, with no name input.
     */
    public static void startWithOrder(Context context, ItemList2 order) {
        Intent starter = new Intent(context, MultEditActivity.class);
        starter.putExtra("PARAM_MULT_SIGN_ORDER", order);
        context.startActivity(starter);
    }

    private void onBackRequested() {
        if (board.hasChanges()) {
            showExitDialog();
        } else {
            finish();
        }
    }

    /**
     * The waiting dialog opens first, so the not-logged-in branch has to dismiss it again before
     * moving to FirstActivity. The same timestamp string is passed both to Boxkey.d and to
     * createMultSign, so the two calls share one value. The subscription is kept in subscriptions
     * together with the others.
     */
    final void requestMultSign(String name, String styleIds) {
        DialogUtils.showWaitingDialog(this);
        UserInfo user = AccountManager.getUser(this);
        if (user != null && user.getToken() != null) {
            String timestamp = "" + System.currentTimeMillis();
            String sign = Boxkey.d(this, user.getToken(), name, styleIds, timestamp);
            Subscription subscription = ApiClientHolder.getApi().createMultSign(name, styleIds, timestamp, sign)
                    .observeOn(com.norlavel.sign.MainThreadProvider.getScheduler())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new MultEditSubscriber(this, name));
            subscriptions.add(subscription);
            return;
        }
        ToastUtil.show(this, "用户未登录");
        DialogUtils.dismissDialog();
        FirstActivity.start(this);
    }

    /**
     * Returns early when there is no board or a save is already running. Otherwise
     * MultEditBitmapSource produces its result on the io thread, and MultEditShareCallback
     * receives it on the main thread.
     */
    final void saveBoard() {
        if (board == null || saving) return;
        saving = true;
        DialogUtils.showLoadingDialog(this, "正在保存...");
        Observable.create(new MultEditBitmapSource(this))
                .observeOn(com.norlavel.sign.MainThreadProvider.getScheduler())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new MultEditShareCallback(this));
    }

    /**
     * The positive button finishes through DismissAndFinishListener; the negative button has no
     * listener, so it only closes the dialog and editing continues.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("当前画板已修改，是否退出？");
        builder.setPositiveButton("退出", new DismissAndFinishListener(this));
        builder.setNegativeButton("不退出", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Copies the layer's text, colors, alignment and background mode into a TextLabel, so the text
     * editor opens already filled in; its result goes to TemplateLoadCallback.
     */
    final void showPreview(EditLayer selectedElement) {
        TextLabel textLabel = new TextLabel(selectedElement.getText(),
                selectedElement.getTextColor(),
                selectedElement.getBgColor(),
                selectedElement.getAlignIndex(),
                selectedElement.isBgMode(), true);
        TextEditorDialogFragment.newInstance(this, textLabel)
                .setListener(new TemplateLoadCallback(this));
    }

    final void showStyleNameDialog() {
        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        StyleNameDialogFragment.newInstance().show(fm, "StyleNameDialogFragment_STYLE_NAME");
    }

    /**
     * The name confirmed in the style name dialog goes into the name field and is designed again,
     * as the submit button does.
     */
    @Override
    public void onStyleNameConfirmed(StyleNameDialogFragment dialog, SignItem item, String styleName, int mode) {
        dialog.dismiss();
        nameInput.setText(styleName);
        submitButton.performClick();
    }

    /**
     * Visibility is checked before each change so only real changes are applied; hidden panels use
     * GONE, which frees their layout space.
     */
    final void setToolsVisible(boolean visible) {
        if (visible) {
            if (topPanel.getVisibility() != View.VISIBLE) {
                topPanel.setVisibility(View.VISIBLE);
            }
            if (bottomPanel.getVisibility() != View.VISIBLE) {
                bottomPanel.setVisibility(View.VISIBLE);
            }
        } else {
            if (topPanel.getVisibility() == View.VISIBLE) {
                topPanel.setVisibility(View.GONE);
            }
            if (bottomPanel.getVisibility() == View.VISIBLE) {
                bottomPanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs after onCreate and after every order change, so the thumbnails always match the current
     * styleType and templates.
     */
    private void refreshPreview() {
        thumbView.setThumbLayout(styleType);
        thumbView.loadThumbs(templates);
        board.clearThumbnail();
    }

    /**
     * A new EditLayer is built from the sticker's path alone, with a fixed second argument of 1,
     * so no other field of the incoming item is carried over. The crop result calls this with edit
     * set to false. The sticker dialog is closed only if it is still showing.
     */
    @Override
    public void onStateChanged(StickerItem2 sign, boolean edit) {
        StickerView el = new EditLayer(context);
        StickerItem2 item = new StickerItem2(sign.getPath(), 1);
        el.loadItem(item);
        el.setEditEnabled(edit);
        board.addItem(el);
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.dismiss();
        }
    }

    /**
     * The template id at this position is used as the tint color, and is 0 when there are no ids.
     * A type-3 item with text is rendered at scale 1.0 with its font into SignData. Otherwise, an
     * item with an image URL becomes a locked EditLayer that is added at once while the image
     * loads, and ColorApplyCallback receives the layer, type and color. A null metadata, or one
     * that matches neither case, adds nothing.
     */
    public void addTemplateItem(MetadataRequest metadata, int type, int position) {
        if (metadata != null) {
            int color = getTemplateId(position);
            if (metadata.getType() == 3 && metadata.getSignText() != null) {
                SignData data = SignBitmapFactory.createSignData(this, metadata.getFontPath(), "" + metadata.getFontId(), metadata.getSignText(), 1.0f, true);
                addElement(data, type, color);
            } else if (!TextUtils.isEmpty(metadata.getImageUrl())) {
                EditLayer el = new EditLayer(context);
                el.setEditEnabled(true);
                el.setLocked(true);
                el.loadImageWithListener(metadata.getImageUrl(), new ColorApplyCallback(this, el, type, color));
                board.addItem(el);
            }
        }
    }

    /**
     * Null data adds nothing. A color of 0 leaves the element untinted. The animation starts only
     * after the element is on the board.
     */
    private void addElement(SignData data, int type, int color) {
        if (data != null) {
            StickerView dt = new StickerView(this, data);
            dt.setFlipEnabled(true);
            dt.setEditEnabled(true);
            dt.setLocked(true);
            dt.applyLayout(type);
            if (color != 0) {
                dt.applyColor(color);
            }
            board.addItem(dt);
            dt.startAnimation();
        }
    }

    /**
     * Only the stored settings and the preview change here; layers already on the board stay as
     * they are.
     */
    @Override
    public void onOrderChanged(int styleType, List<ActionEvent> templates, List<Integer> templateIds, List<SignItem> fontList) {
        this.styleType = styleType;
        this.templates = templates;
        this.templateIds = templateIds;
        this.fontList = fontList;
        refreshPreview();
    }

    // Places each order item on the board with a layout chosen by the item count and position
    final void placeOrderItems(ItemList2 order) {
        // Items marked as deleted are cleared before the new layers go in.
        board.removeDeletedItems();
        int index = 0;
        int size = order.getItems().size();
        // The loop runs styleType times, and only 2, 3 and 4 have layouts. Their layout codes are
        // 2 then 5; 2, 4, 6; and 1, 3, 4, 6. Any other styleType adds nothing. The index % size
        // picks items in a cycle, so an order of 2 items with styleType 3 uses items 0, 1, 0. The
        // position is also passed along to pick the template id.
        while (index < styleType) {
            switch (styleType) {
                case 2:
                    switch (index) {
                        case 0:
                            addTemplateItem((MetadataRequest) order.getItems().get(index % size), 2, index);
                            break;
                        case 1:
                            addTemplateItem((MetadataRequest) order.getItems().get(index % size), 5, index);
                            break;
                    }
                    break;
                case 3:
                    switch (index) {
                        case 0:
                            addTemplateItem((MetadataRequest) order.getItems().get(index % size), 2, index);
                            break;
                        case 1:
                            addTemplateItem((MetadataRequest) order.getItems().get(index % size), 4, index);
                            break;
                        case 2:
                            addTemplateItem((MetadataRequest) order.getItems().get(index % size), 6, index);
                            break;
                    }
                    break;
                case 4:
                    switch (index) {
                        case 0:
                            addTemplateItem((MetadataRequest) order.getItems().get(index % size), 1, index);
                            break;
                        case 1:
                            addTemplateItem((MetadataRequest) order.getItems().get(index % size), 3, index);
                            break;
                        case 2:
                            addTemplateItem((MetadataRequest) order.getItems().get(index % size), 4, index);
                            break;
                        case 3:
                            addTemplateItem((MetadataRequest) order.getItems().get(index % size), 6, index);
                            break;
                    }
                    break;
            }
            index++;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_text:
                TextEditorDialogFragment.newInstance(this).setListener(new EditImageReadyCallback(this));
                break;
            case R.id.add_sticker:
                dialogFragment = EditStickerDialogFragment.newInstance(this);
                break;
            case R.id.btn_edit:
                SignOrderDialogFragment.newInstance(this, styleType, templates, templateIds, fontList);
                break;
            case R.id.btn_save:
                // With nothing selected, the board is saved directly; otherwise a choice between
                // saving an image or a video goes to MultEditDialogClickListener.
                if (board.getSelectedItem() == null) {
                    saveBoard();
                } else {
                    new AlertDialog.Builder(this)
                            .setItems(new String[]{"保存图片", "保存视频"}, new MultEditDialogClickListener(this)).create().show();
                }
                break;
            case R.id.back:
                // The toolbar back button asks before leaving a changed board, as the hardware
                // back key does.
                onBackRequested();
                break;
            case R.id.share:
                PhotoPicker.pick(this);
                break;
            case R.id.submit:
                // Submitting needs a non-empty font list; without one, the user is prompted to
                // pick a style and the order dialog opens. Any non-empty text from
                // SignValidator.checkSurname is shown as a warning and stops the flow. Otherwise
                // the keyboard is hidden and the multi-select dialog opens with
                // MultEditTextListener.
                String name = nameInput.getText().toString();
                if (fontList != null && fontList.size() != 0) {
                    String error = com.norlavel.sign.SignValidator.checkSurname(name);
                    if (!TextUtils.isEmpty(error)) {
                        ToastUtil.showWarning(this, error);
                    } else {
                        KeyboardUtils.hide(this, nameInput);
                        DialogUtils.showMultiSelect(this, name, styleType, fontList, templateIds, new MultEditTextListener(this));
                    }
                } else {
                    ToastUtil.show(this, "请选择签名样式");
                    SignOrderDialogFragment.newInstance(this, styleType, templates, templateIds, fontList);
                }
                break;
            case R.id.btn_border:
                // The thumbnail spacing is handed to the border dialog in dp; onSizeChanged
                // converts the size the dialog returns back to px.
                int padding = ScreenUtils.pxToDp(this, thumbView.getSpacing());
                dialogFragment = BorderEditDialogFragment.newInstance(this, padding);
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Reads the order under the same key that startWithOrder writes.
        signOrder = (ItemList2) getParcelableArg(savedInstanceState, "PARAM_MULT_SIGN_ORDER");
        board = (MultBoardView) findViewById(R.id.board);
        rootLayout = (RelativeLayout) findViewById(R.id.layout_root);
        templates = SignOrderLoader.getOrderList(this);
        styleType = SignOrderLoader.getStyleType(this);
        templateIds = SignOrderLoader.getTemplateIds(this);
        fontList = SignOrderLoader.getFontList(this);
        // Pre-fills the last used sign name and puts the cursor at its end.
        String signName = SignHistory.getLatestSignName(this);
        nameInput.setText(signName);
        nameInput.setSelection(signName.length());
        // The board is sized to the canvas that ScreenUtils computes, not to the layout's own
        // size.
        CanvasSize canvas = ScreenUtils.getCanvasSize(this);
        ViewGroup.LayoutParams boardParams = board.getLayoutParams();
        boardParams.width = canvas.getWidth();
        boardParams.height = canvas.getHeight();
        board.setLayoutParams(boardParams);
        board.setBoardCallback(new EditorStateListener(this));

        if (signOrder == null || signOrder.getItems() == null || signOrder.getItems().size() <= 0) {
            submitButton.setVisibility(View.VISIBLE);
            nameInput.setVisibility(View.VISIBLE);
        } else {
            // In placement mode, styleType becomes the item count, so each item is used once; for
            // example, 3 items get layout codes 2, 4 and 6. This override is made before
            // placeOrderItems, which loops styleType times.
            styleType = signOrder.getItems().size();
            placeOrderItems(signOrder);
            submitButton.setVisibility(View.GONE);
            nameInput.setVisibility(View.GONE);
        }
        refreshPreview();
    }

    /**
     * Hands a MultEditListener to the board's exportItems.
     */
    final void bindBoardCallback() {
        board.exportItems(new MultEditListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mult_board;
    }

    @Override
    protected void onDestroy() {
        // Board listeners are cleared before the activity is torn down.
        if (board != null) {
            board.clearListeners();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 203 carries a crop result. On RESULT_OK, the cropped file, if it exists, is
        // added as a non-editable layer through onStateChanged; result code 204 logs the crop
        // error instead.
        if (requestCode == 203) {
            CropResult result = CropHelper.getActivityResult(data);
            switch (resultCode) {
                case RESULT_OK:
                    String imgPath = result.getUri().getPath();
                    resultFile = new File(imgPath);
                    if (resultFile.exists()) {
                        String url = resultFile.getAbsolutePath();
                        StickerItem2 sign = new StickerItem2(url, 1);
                        onStateChanged(sign, false);
                    }
                    break;
                case 204:
                    LogUtil.logThrowable(result.getError());
                    break;
            }
        }
        // Every request code other than 4, 203 included, is also handed to
        // PhotoPicker.handleActivityResult.
        if (requestCode != 4) {
            PhotoPicker.handleActivityResult(requestCode, resultCode, data, cameraFile, this);
        } else if (data != null) {
            String path = data.getStringExtra("RESULT_CROP_PATH");
            resultFile = new File(path);
            if (resultFile.exists()) {
                String path2 = resultFile.getAbsolutePath();
                EditLayer el = new EditLayer(context);
                el.setEditEnabled(false);
                el.setLocked(false);
                el.loadImageSized(path2, false, new MultEditLayerAction(this, el));
                board.addItem(el);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled, and it is consumed so the default finish does not
        // run; repeated events go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackRequested();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSizeChanged(int size) {
        // The size arrives in dp, is converted to px and truncated to int for the thumbnail
        // spacing.
        float density = ScreenUtils.dpToPx(this, size);
        thumbView.setSpacing((int) density);
    }

    @Override
    public void onColorChanged(int color) {
        thumbView.setBackgroundColor(color);
    }

    /**
     * Wraps the index over the id list; with two ids, index 3 gives 3 % 2 = 1, the second id. An
     * absent or empty list gives 0, which addElement treats as no tint.
     */
    private int getTemplateId(int index) {
        if (templateIds == null || templateIds.size() == 0) {
            return 0;
        }
        return templateIds.get(index % templateIds.size());
    }
}
