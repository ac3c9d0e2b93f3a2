/*
 * Forwards a media player's playback-completion event, with the finished player, to
 * ContentDisplayActivity's static onVideoPrepared23 handler.
 */
package com.valmerix.activity;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public MediaCompletionListener() {
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ContentDisplayActivity.onVideoPrepared23(mediaPlayer);
    }
}
