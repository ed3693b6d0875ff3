/*
 * Once the preview's media player is prepared, sets it to loop so the video restarts after each
 * play-through.
 */
package com.norlavel.sign.ui;

import android.media.MediaPlayer;

class LoopingPlayerListener implements MediaPlayer.OnPreparedListener
{
    final VideoPreviewActivity activity;

    LoopingPlayerListener(VideoPreviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer)
    {
        mediaPlayer.setLooping(true);
    }
}
