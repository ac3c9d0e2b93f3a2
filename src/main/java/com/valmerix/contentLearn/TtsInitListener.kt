package com.valmerix.contentLearn

import android.speech.tts.TextToSpeech
import android.widget.Toast
import java.util.Locale

/**
 * Called once the speech engine is ready: reading starts if the reader asked for it meanwhile.
 * An engine that fails to start ends the reading.
 */
class TtsInitListener(private val activity: DocViewerActivity) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        val tts = activity.mContVModel.getTts() ?: return
        if (status == TextToSpeech.SUCCESS) {
            tts.language = Locale("en", "IN")
            if (activity.mContVModel.isPlayingTts) activity.speakTtsChunks()
        } else {
            activity.mContVModel.isPlayingTts = false
            activity.setTtsIconTint(false)
            Toast.makeText(activity, "Read aloud is not available on this device.", Toast.LENGTH_SHORT).show()
        }
    }
}
