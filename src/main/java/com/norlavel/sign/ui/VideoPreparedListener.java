/*
 * Once a preview video is ready, closes the waiting dialog opened in ImagePagerAdapter, sets the
 * player to loop and starts playback.
 */
package com.norlavel.sign.ui;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.norlavel.sign.DialogUtils;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    final ImagePagerAdapter owner;
    final VideoView videoView;


    VideoPreparedListener(ImagePagerAdapter owner, VideoView videoView) {
        this.owner = owner;
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        DialogUtils.dismissDialog();
        mp.setLooping(true);
        videoView.start();
    }
}
