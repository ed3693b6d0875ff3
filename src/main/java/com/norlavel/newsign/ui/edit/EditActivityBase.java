/*
 * Base for the signature edit screen: it receives callbacks from the editing dialogs, pickers and
 * sliders and applies each change to the current ink element, the selected handle or the artwork.
 * Light changes are written directly and followed by glView.requestRedraw() and refresh(true).
 * Changes that touch GL resources are wrapped in task objects and queued with
 * glView.runOnGlThread, so they run later on the render thread. refresh marks the presenter
 * changed, and subclasses supply the current ink element and handle through the two abstract
 * getters.
 */
package com.norlavel.newsign.ui.edit;

import android.os.Bundle;
import android.text.TextUtils;

import com.norlavel.newsign.view.KOpenGLView;
import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ActionEvent;
import com.norlavel.sign.AnimChangeListener;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.BaseActivity2;
import com.norlavel.sign.Border;
import com.norlavel.sign.BrushType;
import com.norlavel.sign.ColorValue;
import com.norlavel.sign.CropRate;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.DocumentBase;
import com.norlavel.sign.EditMode;
import com.norlavel.sign.ExportListener2;
import com.norlavel.sign.FontChangeListener;
import com.norlavel.sign.HandAnchor;
import com.norlavel.sign.HandChangeListener;
import com.norlavel.sign.HandleEditListener;
import com.norlavel.sign.ImageSource;
import com.norlavel.sign.ImageType;
import com.norlavel.sign.InkParams;
import com.norlavel.sign.InkRenderer;
import com.norlavel.sign.ItemData;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.OverlayListener;
import com.norlavel.sign.R;
import com.norlavel.sign.RateChangeListener;
import com.norlavel.sign.SignItem;
import com.norlavel.sign.SignPickListener;
import com.norlavel.sign.StateListener3;
import com.norlavel.sign.StickerEditor;
import com.norlavel.sign.StickerItem2;
import com.norlavel.sign.StyleNameDialogFragment;
import com.norlavel.sign.TextEditorCallback;
import com.norlavel.sign.TextLabel;
import com.norlavel.sign.ToastUtil;
import com.norlavel.sign.UserInfo;
import com.norlavel.sign.ValueListener;
import com.norlavel.sign.WordBean;
import com.norlavel.sign.WordSignItem;
import rx.Subscription;
import rx.schedulers.Schedulers;
import com.norlavel.sign.ui.FirstActivity;
import com.v5qm.app.at.Boxkey;

import java.util.List;

public abstract class EditActivityBase extends BaseActivity2 implements OverlayListener, ValueListener, TextEditorCallback, HandleEditListener, FontChangeListener, HandChangeListener, RateChangeListener, AnimChangeListener, StateListener3, ExportListener2, SignPickListener {
    /**
     * Set only by ImageLoadTask on the GL thread; it holds the background image sized to the GL
     * view.
     */
    ImageSource imageHandle;
    public KOpenGLView glView;
    /**
     * Used by refresh, the touch and text handlers and the task classes; subclasses assign it
     * before callbacks arrive.
     */
    public DocumentBase presenter;
    /**
     * Looked up in onCreate and possibly null, so each dismissDialog call on it is guarded.
     */
    protected EditHandleHorizontalScrollView handleScroll;
    /**
     * Written by SelectionListener.onEdit when the user picks a sticker for editing.
     */
    protected StickerEditor selectedHandle;

    /**
     * Shows a waiting dialog, then sends a createSign request on the io scheduler and delivers the
     * result on the main thread to a SignResultSubscriber built with the mode and name. The
     * timestamp string is built once and passed both as its own argument and into Boxkey.c, so
     * both get the same value.
     */
    private void requestSignedUpload(String name, int signId, String title, int mode) {
        DialogUtils.showWaitingDialog(this);
        UserInfo user = AccountManager.getUser(this);
        // With no user or no token, the waiting dialog is closed again, a toast is shown and
        // FirstActivity starts with the task cleared. No request is made in that case.
        if (user == null || user.getToken() == null) {
            ToastUtil.show(this, "用户未登录");
            DialogUtils.dismissDialog();
            FirstActivity.startClearTask(this);
            return;
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        Subscription subscription = ApiClientHolder.getApi().createSign(name, signId, timestamp, Boxkey.c(this, user.getToken(), name, signId, timestamp)).observeOn(MainThreadProvider.getScheduler()).subscribeOn(Schedulers.io()).subscribe(new SignResultSubscriber(this, mode, name));
        // Kept in subscriptions so this request is tracked together with the activity's other
        // subscriptions.
        subscriptions.add(subscription);
    }

    @Override
    public void onStateChanged(StickerItem2 stickerItem2, boolean flag) {
        // A picked sticker is added as an image handle with index 0, and then the open handle
        // dialog is closed.
        postHandleUpdate(ImageSource.fromPathRecord(stickerItem2), EditMode.HANDLE_IMAGE, 0);
        EditHandleHorizontalScrollView editHandleHorizontalScrollView = this.handleScroll;
        if (editHandleHorizontalScrollView != null) {
            editHandleHorizontalScrollView.dismissDialog();
        }
    }

    @Override
    public void onPointsUpdated(List<ItemData> list) {
        // The points are set even when the list is null or empty; only a non-empty list moves the
        // stroke's start point to its first point. The refresh then runs as a RefreshTask on the
        // GL thread.
        currentElement().getBrush().setPoints(list);
        if (list != null && list.size() > 0) {
            currentElement().getInkParam().getStroke().setStartPoint(list.get(0));
        }
        this.glView.runOnGlThread(new RefreshTask(this));
    }

    @Override
    public void onIndexChanged(int i) {
        // Centres the value on 50 for both x and y: i = 0 gives -0.2, i = 50 gives 0, i = 75 gives
        // ratio 0.5 and offset 0.1, and i = 100 gives 0.2.
        float ratio = (i - 50.0f) / 50.0f;
        float offset = ratio * 0.2f;
        currentElement().getBrush().setOffset(ItemData.ofXY(offset, offset));
        this.glView.requestRedraw();
        refresh(true);
    }

    @Override
    public void onIndexSelected(int i) {
        final InkRenderer currentElement = currentElement();
        // Skipped when there is no current element or it has no brush; otherwise the layer update
        // runs on the GL thread.
        if (currentElement != null && currentElement.getBrush() != null) {
            this.glView.runOnGlThread(new UpdateLayerTask(this, currentElement, i));
        }
    }

    @Override
    public void onFlagChanged(boolean flag) {
        currentElement().getBrush().setFlag(flag);
        this.glView.requestRedraw();
        refresh(true);
    }

    @Override
    public void onStyleNameConfirmed(StyleNameDialogFragment styleNameDialogFragment, SignItem signItem, String str, int i) {
        // A null sign item or an empty name leaves the dialog open and sends nothing.
        if (signItem != null && !TextUtils.isEmpty(str)) {
            styleNameDialogFragment.dismiss();
            requestSignedUpload(str, signItem.getSignId(), signItem.getTitle(), i);
        }
    }

    @Override
    public void onItemsChanged(List<ItemData> list) {
        currentElement().getBrush().setItems(list);
        this.glView.requestRedraw();
        refresh(true);
    }

    @Override
    public void onPointsRemoved(List<ItemData> list) {
        // An empty list queues nothing.
        if (list.size() > 0) {
            this.glView.runOnGlThread(new SetStrokesTask(this, list));
        }
    }

    @Override
    public void onTextSubmitted(String str, int i) {
        this.presenter.applyUpdate(str, i);
        refresh(true);
    }

    @Override
    public void onColorSelected(ColorValue colorValue) {
        // A colour change needs a current handle; with none, the colour is dropped.
        if (currentHandle() != null) {
            this.glView.runOnGlThread(new SetItemTask(this, colorValue));
        }
    }

    protected void postPaintUpdate(WordBean wordBean, InkParams inkParams, int i) {
        // onEditChanged runs right after the task is queued, before the GL thread has applied it.
        this.glView.runOnGlThread(new AddWordTask(this, i, wordBean, inkParams));
        onEditChanged();
    }

    @Override
    public void onBorderSelected(Border border) {
        postTextUpdate(border);
        EditHandleHorizontalScrollView editHandleHorizontalScrollView = this.handleScroll;
        if (editHandleHorizontalScrollView != null) {
            editHandleHorizontalScrollView.dismissDialog();
        }
    }

    @Override
    public void onRateChanged(int i) {
        CropRate rate = CropRate.fromValue(i);
        // CropRate.NONE is ignored, and the handle dialog stays open.
        if (rate != CropRate.NONE) {
            postEffectUpdate(rate);
            EditHandleHorizontalScrollView editHandleHorizontalScrollView = this.handleScroll;
            if (editHandleHorizontalScrollView != null) {
                editHandleHorizontalScrollView.dismissDialog();
            }
        }
    }

    @Override
    public void onFontChanged(ActionEvent actionEvent) {
        postImageUpdate(actionEvent);
        EditHandleHorizontalScrollView editHandleHorizontalScrollView = this.handleScroll;
        if (editHandleHorizontalScrollView != null) {
            editHandleHorizontalScrollView.dismissDialog();
        }
    }

    @Override
    public void onHandleToggled(boolean flag) {
        // With no current handle, nothing changes and no redraw is requested.
        StickerEditor currentHandle = currentHandle();
        if (currentHandle != null) {
            currentHandle.setEditable(flag);
            this.glView.requestRedraw();
            refresh(true);
        }
    }

    @Override
    public void onIndexChanged2(int i) {
        currentElement().getInkParam().setIndex(i);
        this.presenter.applyUpdate("normal_update", 0.0f);
        this.glView.runOnGlThread(new RedrawTask(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Looked up after super.onCreate; the null checks elsewhere cover a layout without this
        // view.
        this.handleScroll = (EditHandleHorizontalScrollView) findViewById(R.id.hsv_handles);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is released before glView; presenter is null when EditActivity could not
        // read its artwork and closed at once.
        if (this.presenter != null) {
            this.presenter.release();
        }
        this.glView.release();
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean flag) {
        // The stroke is enabled while the flag is true and disabled while it is false.
        currentElement().getInkParam().getStroke().setEnabled(flag);
        this.glView.requestRedraw();
        refresh(true);
    }

    @Override
    public void onExported(TextLabel textLabel) {
        // Wraps the exported label in an IMAGE_TEXT source and adds it as a new text handle with
        // index 0, whereas TextCallback replaces the text of an existing layer.
        ImageSource imageDescriptor = new ImageSource();
        imageDescriptor.setTextSource(textLabel);
        imageDescriptor.setType(ImageType.IMAGE_TEXT);
        postHandleUpdate(imageDescriptor, EditMode.HANDLE_TEXT, 0);
    }

    @Override
    public void onHandleValueChanged(int i) {
        StickerEditor currentHandle = currentHandle();
        if (currentHandle != null) {
            // i * 2 is computed in integer math before the float divide, so i = 50 gives a scale
            // of 1.0 and i = 100 gives 2.0.
            currentHandle.applyScale(i * 2 / 100.0f);
            this.glView.requestRedraw();
            refresh(true);
        }
    }

    @Override
    public void onHandChanged(HandAnchor handAnchor) {
    }

    @Override
    public void onStateChanged(BrushType brushType) {
        // Choosing the brush type already in use does nothing; a different type resets the layer
        // on the GL thread.
        if (brushType != currentElement().getBrush().getBrushType()) {
            currentElement().getBrush().setBrushType(brushType);
            this.glView.runOnGlThread(new ResetLayerTask(this));
        }
    }

    @Override
    public void onProgressChanged(float progress) {
        currentElement().getBrush().setProgress(progress);
        this.glView.requestRedraw();
        refresh(true);
    }

    protected void postHandleUpdate(ImageSource imageDescriptor, EditMode editMode, int i) {
        // Each post method captures its arguments in a task object and queues it. The change takes
        // effect when the GL thread runs the task, not when the method returns.
        this.glView.runOnGlThread(new ApplyEditTask(this, i, imageDescriptor, editMode));
    }

    protected void postImageUpdate(ActionEvent actionEvent) {
        this.glView.runOnGlThread(new ImageLoadTask(this, actionEvent));
    }

    protected void postEffectUpdate(CropRate rate) {
        this.glView.runOnGlThread(new ApplyEffectTask(this, rate));
    }

    /**
     * Returns the handle that the colour, toggle and scale handlers act on; it may be null, and
     * those handlers check for that.
     */
    protected abstract WordSignItem currentHandle();

    /**
     * Returns the ink element that the brush and stroke handlers change. In this class only
     * onIndexSelected checks it for null; the others dereference it directly.
     */
    protected abstract InkRenderer currentElement();

    public void postTextUpdate(Border border) {
        this.glView.runOnGlThread(new ApplyImageTask(this, border));
    }

    /**
     * Direct edits call this with true to mark the presenter's document changed.
     */
    protected void refresh(boolean changed) {
        this.presenter.markChanged(changed);
    }

    /**
     * Empty hook called after postPaintUpdate and from SelectionListener.onChange; subclasses can
     * override it.
     */
    protected void onEditChanged() {
    }
}
