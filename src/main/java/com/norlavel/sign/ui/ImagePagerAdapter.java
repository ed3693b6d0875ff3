/*
 * Pages through the preview activity's media list, building a zoomable photo view for type 1 items
 * and a looping video view for type 2 items. instantiateItem returns the page view itself, and
 * isViewFromObject compares by identity. That identity lets destroyItem cast the object back to a
 * View and remove it.
 */
package com.norlavel.sign.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.GlideApp;
import com.norlavel.sign.ImagePreviewData;
import com.github.chrisbanes.photoview.PhotoView;

class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    final ImagePreviewActivity activity;

    ImagePagerAdapter(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return activity.medias.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        ImagePreviewData data = activity.medias.get(position);
        if (data != null) {
            // Glide loads the image asynchronously into the view; a tap on the photo triggers the
            // transition back.
            if (data.getType() == 1) {
                PhotoView view = new PhotoView(container.getContext());
                GlideApp.with(activity)
                        .load(data.getPath())
                        .into(view);
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                view.setOnClickListener(new TransitionBackListener(this));
                return view;
            } else if (data.getType() == 2) {
                VideoView videoView = new VideoView(container.getContext());
                // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, so the video fills the
                // width and wraps its height.
                container.addView(videoView, -1, -2);
                videoView.setVideoPath(data.getPath());
                // VideoPreparedListener dismisses this waiting dialog once the player is ready.
                DialogUtils.showWaitingDialog(container.getContext());
                videoView.setOnPreparedListener(new VideoPreparedListener(this, videoView));
                videoView.setOnTouchListener(new VideoTouchListener(this));
                return videoView;
            }
        }
        // A null item or any other type yields no page, and nothing is added to the container.
        return null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
