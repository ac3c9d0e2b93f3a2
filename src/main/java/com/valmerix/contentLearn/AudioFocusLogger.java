/*
 * Audio-focus listener that only writes each focus change to the error log under the "tts" tag and
 * changes no playback state.
 */
package com.valmerix.contentLearn;

import android.media.AudioManager;
import android.util.Log;

public final class AudioFocusLogger implements AudioManager.OnAudioFocusChangeListener {
    public AudioFocusLogger() {
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        int mode = DocViewerActivity.DEFAULT_MODE;
        Log.e("tts", "tts______focusChnaged =" + focusChange);
    }
}
