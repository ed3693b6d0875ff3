/*
 * Drawing screen that wires a KOpenGLView to a DrawPresenter and GlRenderer2, sends touches
 * through DrawTouchListener and toolbar clicks through DrawToolbarClickListener, and keeps the pen
 * colour in the presenter. Three starters set two flags: start sets neither, startWithInkParam
 * sets queryDraw and passes ink params, startFromImage sets queryDraw and isImage. On save, image
 * mode renders a bitmap on the GL queue, writes it as PNG and posts the path back as the result.
 * The other modes run a status request whose ExportSubscriber stores the strokes and either
 * returns a result or opens EditActivity. Back press asks for confirmation while strokes are
 * visible.
 */
package com.norlavel.newsign.ui.draw;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.norlavel.newsign.manager.setting.PracticeToolbar;
import com.norlavel.newsign.ui.edit.EditActivityBase;
import com.norlavel.newsign.view.KOpenGLView;
import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiClientHolder;
import rx.schedulers.Schedulers;
import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.ColorDialogFragment;
import com.norlavel.sign.ColorPickListener;
import com.norlavel.sign.ColorUtil;
import com.norlavel.sign.ConfirmDialogBuilder;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.DrawPresenter;
import com.norlavel.sign.GlRenderer2;
import com.norlavel.sign.ImageUtils;
import com.norlavel.sign.InkParams;
import com.norlavel.sign.InkRenderer;
import com.norlavel.sign.ItemData;
import com.norlavel.sign.MainThreadProvider;
import rx.Subscription;
import com.norlavel.sign.ToastUtil;
import com.norlavel.sign.UserInfo;
import com.norlavel.sign.WordSignItem;

import java.io.File;
import java.util.UUID;

//绘制页面

public class DrawActivity extends EditActivityBase implements ColorPickListener {
    private static String IS_QUERY_DRAW_KEY = "PARAM_IS_QUERY_DRAW";
    private static String IS_IMAGE_KEY = "PARAM_IS_IMAGE";
    private static String INK_PARAM_KEY = "PARAM_INK_PARAM";

    /**
     * Package-private so ExportSubscriber can choose between returning result 100 and opening
     * EditActivity.
     */
    boolean queryDraw;
    /**
     * True only from startFromImage; selects the PNG path in exportAndFinish and makes the toolbar
     * popup cancelable.
     */
    private boolean isImage;
    private PracticeToolbar toolbar;
    private ImageView saveButton;
    private GlRenderer2 gestureHandler;
    /**
     * Created by DrawToolbarClickListener on the first colour tap and shown again on later taps.
     */
    ColorDialogFragment colorDialog;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DrawActivity.class);
        activity.startActivity(intent);
    }

    public static void startWithInkParam(Activity activity, InkParams inkParams, int reqCode) {
        Intent intent = new Intent(activity, DrawActivity.class);
        intent.putExtra(IS_QUERY_DRAW_KEY, true);
        intent.putExtra(INK_PARAM_KEY, inkParams);
        activity.startActivityForResult(intent, reqCode);
    }


    public static void startFromImage(Fragment h, int requestCode) {
        Intent intent = new Intent(h.getContext(), DrawActivity.class);
        intent.putExtra(IS_QUERY_DRAW_KEY, true);
        intent.putExtra(IS_IMAGE_KEY, true);
        h.startActivityForResult(intent, requestCode);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags default to false, so a plain start uses the status-request export.
        queryDraw = getBooleanArg(savedInstanceState, IS_QUERY_DRAW_KEY, false);
        isImage = getBooleanArg(savedInstanceState, IS_IMAGE_KEY, false);
        InkParams inkParams = (InkParams) getParcelableArg(savedInstanceState, INK_PARAM_KEY);

        glView = (KOpenGLView) findViewById(2131296795);
        toolbar = (PracticeToolbar) findViewById(2131296797);
        toolbar.setDrawEnabled(queryDraw);
        saveButton = (ImageView) findViewById(2131297068);
        saveButton.setOnClickListener(this);
        // The presenter must exist and be attached before GlRenderer2 is built from it and before
        // the touch listener can fire.
        DrawPresenter p = new DrawPresenter();
        presenter = p;
        p.attachView(glView);
        glView.setGlVersion(2);
        GlRenderer2 r = this.gestureHandler = new GlRenderer2(presenter);
        glView.setViewRenderer(r);
        glView.setDrawMode(0);
        glView.setOnTouchListener(new DrawTouchListener(this));
        toolbar.setCancelable(isImage);
        toolbar.setClickListener(new DrawToolbarClickListener(this));
        // inkParams is null for start and startFromImage, so the renderer then keeps its own
        // settings.
        InkRenderer element = this.currentElement();
        if (element != null && inkParams != null) {
            element.setInkParam(inkParams);
        }
    }


    @Override
    protected int getStatusBarColor() {
        return ColorUtil.getColor(this, 2131099769);
    }

    @Override
    public int getLayoutId() {
        return 2131492916;
    }

    @Override
    public InkRenderer currentElement() {
        return ((DrawPresenter) presenter).getInkRenderer();
    }

    @Override
    public int getSelectedColor() {
        return ((DrawPresenter) presenter).getPenSettings().getColor();
    }

    /**
     * Always null, so callers get no WordSignItem from this screen.
     */
    @Override
    protected WordSignItem currentHandle() {
        return null;
    }

    @Override
    public void onColorSelected(int color1) {
        ItemData pen = ItemData.fromColor(color1);
        ((DrawPresenter) presenter).setPenItem(pen);
        glView.requestDraw();
    }

    @Override
    public void onBackPressed() {
        // Only visible strokes count; with none, the screen closes at once without a dialog.
        if (((DrawPresenter) presenter).getInkRenderer().getStrokeHistory().visibleStrokes().getStrokes().size() > 0) {
            ConfirmDialogBuilder.with(this).setMessage("有未保存的内容，是否退出？").setNegativeButton("取消", null).setPositiveButton("退出", new CancelDialogListener(this)).show();
        } else {
            finish();
        }

    }


    final void saveBitmapToFile() {
        DrawPresenter presenter = (DrawPresenter) this.presenter;
        Bitmap bitmap = presenter.exportBitmap();
        // With no bitmap nothing is written and no result is set, so the screen stays open.
        if (bitmap == null) return;
        File exportDir = BitmapSaver.getOutputDir(this);
        // A random UUID name gives each export its own file, such as <uuid>.png in the output
        // directory.
        String fileName = UUID.randomUUID().toString();
        fileName += ".png";
        File outputFile = new File(exportDir, fileName);
        ImageUtils.savePng(bitmap, outputFile);
        // View.post moves setting the result and finishing onto the UI thread.
        glView.post(new SaveResultRunnable(this, outputFile));
    }


    final void exportAndFinish() {
        DrawPresenter p = (DrawPresenter) presenter;
        // An empty drawing only gets a toast; nothing is saved and the screen stays.
        if (p.isEmpty()) {
            ToastUtil.show(this, "没有绘制内容");
            return;
        }
        if (isImage) {
            glView.queueOnGl(new SaveImageRunnable(this));
        } else {
            UserInfo exportRequest = AccountManager.getUser(this);
            submitExport(exportRequest);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the save button is handled here; toolbar buttons go through
            // DrawToolbarClickListener.
            case 2131297068:
                exportAndFinish();
                break;
            default:
                break;
        }
    }

    final void clearStrokes() {
        // Clears the history only; no rebuild or redraw is queued here.
        currentElement().getStrokeHistory().clear2();
    }

    private void submitExport(UserInfo exportRequest) {
        DialogUtils.showWaitingDialogWithDelay(this, 5000);
        // The request runs on an io thread and ExportSubscriber is called back on the main-thread
        // scheduler; the subscription joins the inherited subscriptions collection.
        Subscription subscription = ApiClientHolder.getApi()
                .checkStatus()
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new ExportSubscriber(this, exportRequest));
        subscriptions.add(subscription);
    }
}
