/*
 * Logs a debug message under the tag video_completeted when media playback completes, and takes no
 * other action.
 */
package com.valmerix.activity;

import android.media.MediaPlayer;
import android.util.Log;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public VideoCompletionListener() {
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Log.d("video_completeted", "true");
    }
}
