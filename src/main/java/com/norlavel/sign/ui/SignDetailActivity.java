/*
 * Shows one signature in one of two modes: an image loaded from a URL into a PhotoView, or
 * SignData drawn by SignView with pen width and opacity sliders. onCreate needs at least one of
 * the two extras and otherwise shows a toast and finishes. When both are present, the URL wins
 * everywhere. Buttons cycle the background through GradientColors.gradients, toggle a color filter
 * on the photo, and open PracticeActivity or EditActivity for the same signature. The listener
 * fields are created with the instance and are attached at the end of onCreate.
 */
package com.norlavel.sign.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.engine.SignView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.norlavel.sign.BaseActivity2;
import com.norlavel.sign.ColorUtil;
import com.norlavel.sign.DensityUtil;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.GlideApp;
import com.norlavel.sign.GradientColors;
import com.norlavel.sign.ProgressListener;
import com.norlavel.sign.R;
import com.norlavel.sign.SignData;
import com.norlavel.sign.TextHolder;
import com.norlavel.sign.ToastUtil;
import com.github.chrisbanes.photoview.PhotoView;

public class SignDetailActivity extends BaseActivity2 {
    /**
     * Used only when url is empty; onCreate and onClick check url first.
     */
    private SignData signWord;
    private String url;
    /*========ui part=========*/
    SignView signView;
    SeekBar opacitySeekBar;
    private RelativeLayout backgroundLayout;
    private ImageView gradientButton;
    private ImageView invertButton;

    private LinearLayout signContainer;
    PhotoView photoView;
    private RelativeLayout adjustPanel;
    private SeekBar widthSeekBar;

    /*========data part=======*/
    private int gradientIndex = 0;

    /**
     * Starts false, so the first toggle applies the white filter.
     */
    private boolean invertColors = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_details;
    }

    private void bindViews() {
        backgroundLayout = findViewById(R.id.sign_bg);
        gradientButton = findViewById(R.id.detail_gradient);
        invertButton = findViewById(R.id.detail_invert);
        signContainer = findViewById(R.id.sign_child_container);
        photoView = findViewById(R.id.sign_photo_view);
        signView = findViewById(R.id.detail_sign_view);
        opacitySeekBar = findViewById(R.id.detail_opacity);
        adjustPanel = findViewById(R.id.adjust_panel);
        widthSeekBar = findViewById(R.id.detail_pen_width);
        findViewById(R.id.detail_gradient).setOnClickListener(this);
        findViewById(R.id.detail_invert).setOnClickListener(this);
        findViewById(R.id.sign_clone).setOnClickListener(this);
        findViewById(R.id.sign_practice).setOnClickListener(this);
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, SignDetailActivity.class);
        intent.putExtra("PARAM_URL", url);
        context.startActivity(intent);
    }

    public static void start(Context context, SignData signWord) {
        Intent intent = new Intent(context, SignDetailActivity.class);
        intent.putExtra("PARAM_INKWORD", (Parcelable) signWord);
        context.startActivity(intent);
    }

    /**
     * Flips the flag and then tints the photo: white when true, black when false.
     * ImageView.setColorFilter(int) uses SRC_ATOP, so only the non-transparent pixels take the
     * color.
     */
    private void toggleInvert() {
        invertColors = !invertColors;
        if (invertColors) {
            photoView.setColorFilter(0xffffffff);
        } else {
            photoView.setColorFilter(0xff000000);
        }
    }

    /**
     * Picks the next gradient by wrapping gradientIndex over the list size, then advances the
     * index. For example, with 3 gradients and gradientIndex 4, 4 % 3 = 1 selects the second entry
     * and the index becomes 5. A null or empty list returns with nothing changed.
     */
    private void cycleGradient() {
        String[] item = null;
        if (GradientColors.gradients != null && GradientColors.gradients.size() > 0) {
            // Despite its name, size holds the wrapped index here.
            int size = gradientIndex % (GradientColors.gradients.size());
            item = GradientColors.gradients.get(size);
            gradientIndex++;
        }
        if (item == null) {
            return;
        }
        // Only the first two strings of an entry are used. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        int startColor = Color.parseColor(item[0]);
        int endColor = Color.parseColor(item[1]);

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColors(new int[]{startColor, endColor});
        backgroundLayout.setBackground(gd);

        int radius = DensityUtil.dp2px(this, 4f);
        // A second drawable is built so that the corner radius and stroke set for the button do
        // not change the background drawable.
        gd = new GradientDrawable();//创建drawable
        // The stroke width equals the 4dp radius in pixels; for example, density 3 gives 12px for
        // both.
        int size = radius;

        gd.setColors(new int[]{startColor, endColor});
        gd.setCornerRadius(radius);
        gd.setStroke(size, ColorUtil.getColor(this, R.color.a06));
        gradientButton.setBackground(gd);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail_gradient:
                cycleGradient();
                break;
            case R.id.detail_invert:
                toggleInvert();
                break;
            case R.id.sign_practice:
                // The URL takes priority; SignData is used only when no URL was given.
                if (!TextUtils.isEmpty(url)) {
                    PracticeActivity.startWithBgUrl(this, url);
                } else if (signWord != null) {
                    PracticeActivity.startWithAnim(this, signWord);
                }
                break;
            case R.id.sign_clone:
                if (!TextUtils.isEmpty(url)) {
                    EditActivity.startWithSignUrl(this, url);
                } else if (signWord != null) {
                    EditActivity.startWithAnimSign(this, signWord);
                }
                break;
            default:
                break;
        }
        super.onClick(v);
    }

    /**
     * Field initializers run before onCreate, so these listeners get this activity before any view
     * is bound; they are attached near the end of onCreate.
     */
    ProgressListener signViewListener = new SignDetailProgressListener(this);

    SeekBar.OnSeekBarChangeListener seekBarListener = new SignDetailProgressSeekListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        url = getStringArg(savedInstanceState, "PARAM_URL");
        signWord = (SignData) getParcelableArg(savedInstanceState, "PARAM_INKWORD");
        // With neither extra, the activity shows a "signature information error" toast and
        // finishes. The return stops the view setup below from running without data.
        if (TextUtils.isEmpty(url) && signWord == null) {
            ToastUtil.show(this, "签名信息错误");
            finish();
            return;
        }

        // URL mode hides all adjustment controls and shows a waiting dialog, then loads the URL as
        // a bitmap through Glide into SignBitmapTarget.
        if (!TextUtils.isEmpty(url)) {
            photoView.setVisibility(View.VISIBLE);
            widthSeekBar.setVisibility(View.GONE);
            opacitySeekBar.setVisibility(View.GONE);
            adjustPanel.setVisibility(View.GONE);
            DialogUtils.showWaitingDialog(this);
            GlideApp.with(this)
                    .asBitmap()
                    .load(new TextHolder(url))
                    .into(new SignBitmapTarget(this));
        } else if (signWord != null) {
            // The pen width slider runs from 0 to 20 and starts at 5.
            widthSeekBar.setMax(20);
            widthSeekBar.setProgress(5);
            widthSeekBar.setVisibility(View.VISIBLE);
            opacitySeekBar.setVisibility(View.VISIBLE);
            adjustPanel.setVisibility(View.VISIBLE);
            signView.setVisibility(View.VISIBLE);
            signView.resetPen();
            // Touch is turned off so the signature can only be viewed here, not drawn over.
            signView.setTouchEnabled(false);
            signView.setSignData(signWord, 0.8f);
            signContainer.setOnClickListener(new SignDetailClickListener(this));
        }
        // Sizes the container as a square of screen width minus 8dp; for example, 1080px at
        // density 3 gives 1080 − 24 = 1056px per side.
        int width = DensityUtil.getScreenWidth(this);
        int padding = DensityUtil.dp2px(this, 8f);
        ViewGroup.LayoutParams params = signContainer.getLayoutParams();
        int finalSize = width - padding;
        params.width = finalSize;
        params.height = finalSize;
        signContainer.setLayoutParams(params);
        // These listeners are attached in both modes, including URL mode, where the sliders stay
        // hidden.
        signView.setProgressListener(signViewListener);
        opacitySeekBar.setOnSeekBarChangeListener(seekBarListener);
        widthSeekBar.setOnSeekBarChangeListener(new SignDetailSeekListener(this));
    }

}
