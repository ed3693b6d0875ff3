/*
 * Full-screen pager for one or more images, opened with a shared-element transition from the
 * tapped view. start packs the list and the starting index into the intent. onCreate reads them
 * back and closes the screen if the list is missing or empty. Otherwise it sets up the pager, a
 * 1-based page indicator and ImagePageListener as the page-change listener.
 */
package com.norlavel.sign.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norlavel.sign.BaseActivity3;
import com.norlavel.sign.ImagePreviewData;
import com.norlavel.sign.R;
import com.norlavel.sign.ActivityOptionsCompat2;

import java.util.ArrayList;

public class ImagePreviewActivity extends BaseActivity3 {

    private int currentPosition;
    ArrayList<ImagePreviewData> medias;
    private TextView indicatorView;
    private ViewPager viewPager;

    /**
     * currentPosition here is 1-based, and a single image hides the indicator. Example: the second
     * of five pages shows 2/5.
     */
    final void updateIndicator(int currentPosition, int total) {
        if (total > 1) {
            this.indicatorView.setText(currentPosition + "/" + total);
            this.indicatorView.setVisibility(View.VISIBLE);
        } else {
            this.indicatorView.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the one item in a new list and opens it at index 0.
     */
    public static void startSingle(Activity activity, ImagePreviewData media, View image) {
        ArrayList<ImagePreviewData> medias = new ArrayList<>();
        medias.add(media);
        start(activity, medias, 0, image);
    }

    public static void start(Activity context, ArrayList<ImagePreviewData> medias,
                             int currentPosition, View image) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putParcelableArrayListExtra("PARAM_MEDIAS", medias);
        intent.putExtra("PARAM_CURRENT_POSITION", currentPosition);
        // Shared element transition from the tapped image
        context.startActivity(intent, ActivityOptionsCompat2.makeSceneTransitionAnimation(context, image,
                context.getString(R.string.transition_image)).toBundle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_image;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so these two calls run ahead
        // of super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        this.medias = (ArrayList<ImagePreviewData>) getParcelableListArg(savedInstanceState, "PARAM_MEDIAS");
        this.currentPosition = getIntArg(savedInstanceState, "PARAM_CURRENT_POSITION", 0);
        if (this.medias == null || this.medias.size() == 0) {
            finish();
            return;
        } else {
            this.viewPager = findViewById(R.id.view_pager);
            this.indicatorView = findViewById(R.id.txt_indicator);
            this.viewPager.setAdapter(new ImagePagerAdapter(this));
            this.updateIndicator(1, this.medias.size());
            this.viewPager.addOnPageChangeListener(new ImagePageListener(this));
            // Index 0 is already the pager's first item, so only a positive start index needs to
            // be set.
            if (this.currentPosition > 0) {
                this.viewPager.setCurrentItem(this.currentPosition);
            }
            return;
        }
    }
}
