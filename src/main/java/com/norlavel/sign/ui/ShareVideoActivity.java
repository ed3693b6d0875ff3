/*
 * Plays a video whose path arrives in an intent extra, and offers sharing to WeChat or other apps.
 * The start overloads fill the path, a "from" string and the save flag into extras. onCreate
 * starts looped-in playback only if the file exists. When saving is on, it runs the Local branch
 * of shareVideo, which copies the video into the save directory and then sets up a storage
 * permission request whose callback receives the copied path. Other sources go to ShareHelper, and
 * onResume restarts playback if it has stopped.
 */
package com.norlavel.sign.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.norlavel.sign.BaseActivity3;
import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.DialogFactory;
import com.norlavel.sign.MediaSource;
import com.norlavel.sign.R;
import com.norlavel.sign.ShareHelper;
import com.norlavel.sign.ui.main.MainActivity;

import java.io.File;

public class ShareVideoActivity extends com.norlavel.sign.BaseActivity {
    private VideoView videoView;
    LinearLayout saveLayout;
    /**
     * Starts as true, but onCreate always overwrites it from the extras.
     */
    private boolean needSave = true;
    String videoPath;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_share_video;
    }


    private void bindViews() {
        videoView = findViewById(R.id.share_video);
        saveLayout = findViewById(R.id.save_layout);
        findViewById(R.id.share_wx).setOnClickListener(this);
        findViewById(R.id.share_more).setOnClickListener(this);
        findViewById(R.id.share_other).setOnClickListener(this);
    }

    public static void start(Context context, String path) {
        // Passes an empty "from" string and turns saving on.
        start(context, path, "", true);
    }

    public static void start(Context context, String path, boolean needSave) {
        start(context, path, "", needSave);
    }

    public static void start(Context context, String path, String from, boolean needSave) {
        // No null check is made and no FLAG_ACTIVITY_NEW_TASK is added, unlike
        // ShareActivity.start, so the context given here should be an Activity.
        Intent intent = new Intent(context, ShareVideoActivity.class);
        intent.putExtra("PARAM_PATH", path);
        // The "from" argument is stored under PARAM_THUMB_PATH; nothing in this class reads that
        // extra back.
        intent.putExtra("PARAM_THUMB_PATH", from);
        intent.putExtra("PARAM_IS_NEED_SAVE", needSave);
        context.startActivity(intent);
    }

    private void shareVideo(MediaSource mediaSource, String path) {
        // Builds a name like "墨签_<millis>.mp4" in the save directory, copies the source there, and
        // only then builds the permission request with that destination path.
        if (mediaSource == MediaSource.Local) {
            String savedFileName = "墨签_" + System.currentTimeMillis() + ".mp4";
            String desPath = BitmapSaver.getSaveDirectory(this).getAbsolutePath() + File.separator + savedFileName;
            BitmapSaver.copyFile(path, desPath);
            DialogFactory.getInstance().setRationaleTitle("SD卡访问权限申请提示")
                    .setRationaleMessage("如果您需要访问系统相册中的图片和视频，或者保存图片和视频到系统相册，需要您提供SD卡访问权限")
                    .setRationaleConfirmText("同意")
                    .setDenyCloseText("不同意")
                    .setPermissions2(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setPermissionListener2(new ShareVideoFileCallback(this, desPath))
                    .applyDefaults();
        } else {
            // Non-local sources are handed, with the path, to ShareHelper.
            ShareHelper.getInstance().shareVideo(this, mediaSource, path);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // share_more maps to Other and share_wx to Wechat. share_other and any other view only
            // reach the base class's onClick.
            case R.id.share_more:
                shareVideo(MediaSource.Other, videoPath);
                break;
            case R.id.share_wx:
                shareVideo(MediaSource.Wechat, videoPath);
            default:
                break;
        }
        super.onClick(v);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        videoPath = getStringArg(savedInstanceState, "PARAM_PATH");
        // The default is true here, which matches the short start overloads.
        needSave = getBooleanArg(savedInstanceState, "PARAM_IS_NEED_SAVE", true);
        setTitle(needSave ? "分享保存" : "分享预览");
        // Playback is set up only for an existing file. The save step below sits outside this
        // check, so it runs whenever needSave is true.
        if (!TextUtils.isEmpty(videoPath) && (new File(videoPath).exists())) {
            videoView.setVideoPath(videoPath);
            videoView.setOnPreparedListener(new ShareVideoPreparedListener(this));
            videoView.setOnTouchListener(new ShareVideoTouchListener(this));
            // setAudioFocusRequest exists only from API 26. Passing AUDIOFOCUS_NONE makes playback
            // request no audio focus, so other audio apps are not paused.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
            }
            videoView.start();
        }
        if (needSave) {
            shareVideo(MediaSource.Local, videoPath);
        } else {
            saveLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.menu_main:
                MainActivity.start(this);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the video when the screen comes back, for example after returning from a share
        // target. The null check covers onResume running with no view bound.
        if (videoView != null && !videoView.isPlaying()) {
            videoView.start();
        }
    }
}
