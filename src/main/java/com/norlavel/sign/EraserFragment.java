/*
 * Full-screen dialog that loads a cropped image, lets the user switch editing mode or reset drawn
 * paths, and saves what the EraserImageView shows as a PNG. A crop result is decoded at a size
 * fitted to the canvas into cropBitmap, with an empty ARGB_8888 resultBitmap of the same size.
 * Each mode button sets mode and calls loadBitmap, which runs a BitmapLoader on the I/O scheduler
 * and hands its output to a BitmapImageSubscriber on the main-thread scheduler; only the latest
 * load stays subscribed. The saved file's path goes to a listener taken from the host context or
 * given through setListener.
 */
package com.norlavel.sign;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.norlavel.sign.view.EraserImageView;

import java.io.File;
import java.util.UUID;
import rx.subscriptions.CompositeSubscription;

public class EraserFragment extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    public static final String TAG = EraserFragment.class.getName();
    /**
     * Null until a crop succeeds; hasBitmap checks it before every editing or save action.
     */
    Bitmap cropBitmap;
    /**
     * Blank bitmap with cropBitmap's size, created anew for each crop result.
     */
    Bitmap resultBitmap;
    /**
     * Created in onCreate and unsubscribed in onDestroy.
     */
    protected CompositeSubscription helper;
    EraserImageView eraserView;
    SeekBar sizeSeekBar;
    /**
     * 1 after erase, 2 after repair, 3 after auto; starts at 1.
     */
    int mode = 1;
    float strength = 0.5F;
    /**
     * Handed to PhotoPicker.handleActivityResult for each result whose request code is not 4.
     */
    File tempFile;
    private ColorChangeListener2 listener;
    private File cropFile;
    private LinearLayout bottomPanel;
    private LinearLayout canvasLayout;
    private RelativeLayout panelLayout;
    /**
     * The one in-flight image load; loadBitmap cancels and replaces it, and onDestroy cancels it.
     */
    private rx.Subscription subscription;

    public EraserFragment() {
    }

    /**
     * Shows a toast and returns false while no cropped image exists.
     */
    private boolean hasBitmap() {
        if (this.cropBitmap == null) {
            ToastUtil.show(this.getActivity(), 2131820662);
            return false;
        } else {
            return true;
        }
    }

    public static EraserFragment newInstance() {
        Bundle args = new Bundle();
        EraserFragment fragment = new EraserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.canvasLayout = (LinearLayout)view.findViewById(R.id.eraserLayout);
        this.eraserView = (EraserImageView)view.findViewById(R.id.eraserImageView);
        this.sizeSeekBar = (SeekBar)view.findViewById(R.id.sizeSb);
        this.bottomPanel = (LinearLayout)view.findViewById(R.id.bottomPanel);
        this.panelLayout = (RelativeLayout)view.findViewById(R.id.panelLayout);
        view.findViewById(R.id.photo).setOnClickListener(this);
        view.findViewById(R.id.save).setOnClickListener(this);
        view.findViewById(R.id.erase).setOnClickListener(this);
        view.findViewById(R.id.repair).setOnClickListener(this);
        view.findViewById(R.id.auto).setOnClickListener(this);
        view.findViewById(R.id.crop).setOnClickListener(this);
        view.findViewById(R.id.back).setOnClickListener(this);
        view.findViewById(R.id.reset).setOnClickListener(this);
        view.findViewById(R.id.guide).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.bottomPanel).setOnClickListener(this);
        // The decoded drawable is tiled in both directions behind the canvas, so it repeats
        // instead of stretching.
        Bitmap noise = BitmapFactory.decodeResource(this.getResources(), 2131230931);
        BitmapDrawable background = new BitmapDrawable(this.getResources(), noise);
        Shader.TileMode tileMode = Shader.TileMode.REPEAT;
        background.setTileModeXY(tileMode, tileMode);
        this.canvasLayout.setBackground(background);
        // Brush size changes go to SizeSeekListener, which holds this fragment.
        this.sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekListener(this));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(this.getActivity(), 2131886310);
        dialog.requestWindowFeature(1);
        dialog.setContentView(2131492990);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 80;
        attributes.width = -1;
        attributes.height = -1;
        window.setAttributes(attributes);
        window.setWindowAnimations(2131886807);
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.norlavel.sign.view.crop.CropResult result;
        // Only request code 203 carries a crop result, read through CropHelper; other codes go
        // straight to the PhotoPicker step below.
        if (requestCode == 203) {
            result = CropHelper.getActivityResult(data);
            if (resultCode == -1 && result != null) {
                Uri uri = result.getUri();
                this.cropFile = new File(uri.getPath());
                if (this.cropFile.exists()) {
                    if (this.eraserView != null) {
                        // Paths drawn on the previous image are dropped before the new one loads.
                        this.eraserView.clearPaths();
                    }

                    String path = this.cropFile.getAbsolutePath();
                    // Target size is the canvas's measured size minus 16 dp; a 1080 by 1500 px
                    // canvas at 3 px per dp gives 1032 by 1452.
                    int padding = ScreenUtils.dpToPx(this.getContext(), 16.0F);
                    int width = this.canvasLayout.getMeasuredWidth() - padding;
                    int height = this.canvasLayout.getMeasuredHeight() - padding;
                    // Before layout the measured size is 0, so width or height goes negative and a
                    // 300 dp square is used instead.
                    if (width <= 0 || height <= 0) {
                        width = ScreenUtils.dpToPx(this.getActivity(), 300.0F);
                        height = width;
                    }

                    // Decodes a sampled-down copy, scales it to fit the target, then recycles the
                    // decoded copy.
                    Bitmap decoded = ImageUtils.decodeSampledBitmap(path, width, height);
                    this.cropBitmap = ImageUtils.scaleBitmapToFit(decoded, width, height);
                    ImageUtils.recycleBitmap(decoded);
                    this.resultBitmap = Bitmap.createBitmap(this.cropBitmap.getWidth(), this.cropBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    // The seek bar goes back to 50 before the first load of the new image.
                    this.sizeSeekBar.setProgress(50);
                    this.loadBitmap();
                }
            } else if (resultCode == 204) {
                LogUtil.logThrowable(result.getError());
            }
        }

        // Every request code except 4, including 203, also goes to PhotoPicker.
        if (requestCode != 4) {
            PhotoPicker.handleActivityResult(requestCode, resultCode, data, this.tempFile, this);
        } else if (data != null) {
            data.getStringExtra("RESULT_CROP_PATH");
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Uses the host as listener when it implements ColorChangeListener2; otherwise the
            // cast fails and any listener given through setListener stays.
            this.listener = (ColorChangeListener2)context;
        } catch (ClassCastException e) {
            // the host does not implement the listener
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.auto:
                if (this.hasBitmap()) {
                    // Each mode button sets mode and reloads the image through loadBitmap with the
                    // new mode in place.
                    this.mode = 3;
                    this.loadBitmap();
                }
                break;
            case R.id.back:
                PhotoPicker.pick(this);
                break;
            case R.id.bottomPanel:
            case R.id.cancel:
                // A tap on the panel itself or on cancel both hide the bottom panel.
                this.bottomPanel.setVisibility(View.GONE);
                break;
            case R.id.erase:
                if (this.hasBitmap()) {
                    this.mode = 1;
                    this.loadBitmap();
                }
                break;
            case R.id.guide:
                this.showGuideDialog();
                break;
            case R.id.photo:
                this.dismiss();
                break;
            case R.id.repair:
                if (this.hasBitmap()) {
                    this.mode = 2;
                    this.loadBitmap();
                }
                break;
            case R.id.reset:
                if (this.hasBitmap()) {
                    if (this.eraserView != null) {
                        this.eraserView.clearPaths();
                    }

                    // Reset keeps the current mode and reloads after clearing paths.
                    this.loadBitmap();
                }
                break;
            case R.id.save:
                if (this.hasBitmap()) {
                    // Saves what the EraserImageView currently holds, skipping a missing or
                    // recycled bitmap.
                    Bitmap bitmap = this.eraserView.getBitmap();
                    if (bitmap != null && !bitmap.isRecycled()) {
                        File outputDir = BitmapSaver.getOutputDir(this.getActivity());
                        // A random UUID name keeps each save from overwriting an earlier file.
                        String fileName = UUID.randomUUID() + ".png";
                        File outputFile = new File(outputDir, fileName);
                        ImageUtils.savePng(bitmap, outputFile);
                        // Without a listener the PNG is still written but the dialog stays open.
                        if (this.listener != null) {
                            this.listener.onImageSaved(outputFile.getAbsolutePath());
                            this.dismiss();
                        }
                    }
                }
                break;
            case R.id.crop:
                // Requests camera permission through the DialogFactory builder with its rationale
                // and button texts; CameraPermissionListener receives the outcome.
                DialogFactory.getInstance().setPermissionListener2(new CameraPermissionListener(this))
                        .setRationaleTitle("\u76f8\u673a\u8bbf\u95ee\u6743\u9650\u7533\u8bf7\u63d0\u793a")
                        .setRationaleMessage("\u5982\u679c\u9700\u8981\u4f7f\u7528\u76f8\u673a\u62cd\u6444\u56fe\u7247\uff0c\u9700\u8981\u60a8\u63d0\u4f9b\u76f8\u673a\u8bbf\u95ee\u6743\u9650")
                        .setRationaleConfirmText("\u786e\u8ba4").setDenyCloseTextRes(2131820577).setSettingButtonTextRes(2131820595)
                        .setPermissions2("android.permission.CAMERA").applyDefaults();
                break;
            default:
                break;
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once; a repeated onCreate keeps the existing instance.
        if (this.helper == null) {
            this.helper = new CompositeSubscription();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131492980, container);
    }

    @Override
    public void onDestroy() {
        // The helper and the current load are both unsubscribed before super.onDestroy, so no
        // result is delivered to a destroyed fragment.
        if (this.helper != null) {
            this.helper.unsubscribe();
        }

        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears any listener, including one from setListener, so a detached fragment keeps no
        // host reference.
        this.listener = null;
    }

    /**
     * onAttach overwrites this when the host implements ColorChangeListener2, and onDetach clears
     * it.
     */
    public void setListener(ColorChangeListener2 listener) {
        this.listener = listener;
    }

    private void showGuideDialog() {
        androidx.fragment.app.FragmentManager manager = this.getChildFragmentManager();
        GuideDialog.newInstance().show(manager, "GuideDialogFragment");
    }

    final void loadBitmap() {
        // Cancels the earlier load first, so a slow older result cannot arrive after a newer one.
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }

        // subscribeOn runs BitmapLoader's work on the I/O scheduler; observeOn delivers to
        // BitmapImageSubscriber on the scheduler from MainThreadProvider.
        this.subscription = rx.Observable.create(new BitmapLoader(this)).observeOn(MainThreadProvider.getScheduler()).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(new BitmapImageSubscriber(this));
    }
}
