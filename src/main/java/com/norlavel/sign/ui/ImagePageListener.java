/*
 * Updates ImagePreviewActivity's page indicator each time the ViewPager selects a page; scroll
 * callbacks do nothing.
 */
package com.norlavel.sign.ui;

import androidx.viewpager.widget.ViewPager;

class ImagePageListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int p, float pOffset, int pOffsetPix) {

    }

    @Override
    public void onPageSelected(int p) {
        // Pages are 0-based but the indicator is 1-based: selecting page 0 of 5 media shows 1 of
        // 5.
        activity.updateIndicator(p + 1, activity.medias.size());
    }

    @Override
    public void onPageScrollStateChanged(int s) {

    }

    final ImagePreviewActivity activity;

    ImagePageListener(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }
}
