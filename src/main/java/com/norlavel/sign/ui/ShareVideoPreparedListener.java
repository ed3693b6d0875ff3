/*
 * Once the MediaPlayer is prepared, switches it to looping so the video starts over each time it
 * reaches the end.
 */
package com.norlavel.sign.ui;

import android.media.MediaPlayer;

class ShareVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final ShareVideoActivity activity;

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
    }

    ShareVideoPreparedListener(ShareVideoActivity shareVideoActivity) {
        this.activity = shareVideoActivity;
    }
}
