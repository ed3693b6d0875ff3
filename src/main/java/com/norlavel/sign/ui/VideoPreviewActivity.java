/*
 * Full-screen player for one video passed in as ImagePreviewData under PARAM_MEDIA. It plays the
 * media path in a VideoView with LoopingPlayerListener as the prepared listener, and does not take
 * audio focus on Android O and later. A click on the root view is handed to CloseClickListener,
 * and the screen opens with a fade.
 */
package com.norlavel.sign.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.norlavel.sign.BaseActivity3;
import com.norlavel.sign.ImagePreviewData;
import com.norlavel.sign.R;

public class VideoPreviewActivity extends BaseActivity3 {

    private RelativeLayout root;

    private VideoView videoView;

    private ImagePreviewData media;

    private void initViews() {
        root = findViewById(R.id.root);
        videoView = findViewById(R.id.video_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before the content view is set, so both window changes
        // are made before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // A missing media argument finishes the screen before the views are bound or playback
        // starts.
        media = (ImagePreviewData) getParcelableArg(savedInstanceState, "PARAM_MEDIA");
        if (media == null) {
            finish();
            return;
        }
        initViews();
        // 播放资源
        videoView.setVideoPath(media.getPath());
        videoView.setOnPreparedListener(new LoopingPlayerListener(VideoPreviewActivity.this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // AUDIOFOCUS_NONE lets the video play without requesting audio focus, so other playing
            // audio is not interrupted; the method exists only from API 26.
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        videoView.start();
        root.setOnClickListener(new CloseClickListener(this));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static void start(final Context context, ImagePreviewData media) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("PARAM_MEDIA", media);
        context.startActivity(intent);
    }
}
