/*
 * Two click actions for the document viewer, chosen by mode. Mode 0 handles "view all" by
 * finishing the activity when pageCount is 2, or else by opening CourseActivity with the direct
 * course id. Every other mode toggles text-to-speech. The toggle flips isPlayingTts in the view
 * model and updates the play icon, tint and card together. When starting, it speaks through the
 * existing engine, or initializes one if none exists.
 */
package com.valmerix.contentLearn

import com.valmerix.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.Course.CourseActivity
import com.valmerix.contentLearn.model.ContentDetails

class ViewAllTtsClickListener(private val activity: DocViewerActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                with(activity) {
                    mContVModel.firebaseAnalytics.logEvent("DocScr_view_all_click", null)
                    // A pageCount of exactly 2 finishes this activity; any other count starts
                    // CourseActivity instead.
                    if (pageCount == 2) {
                        finish()
                    } else {
                        val bundle = Bundle()
                        // Shared helper call; its result is not used here.
                        androidx.privacysandbox.ads.adservices.java.internal.a.d(this) as ContentDetails?
                        bundle.putString("courseId", mContVModel.directCourseId)
                        val courseId = mContVModel.contentDetails.value?.category
                        // baseCourseId is put explicitly as null, so the key is present in the
                        // extras.
                        bundle.putString("baseCourseId", null)
                        val intent = Intent(this, CourseActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
            else -> {
                with(activity) {
                    // currentPageIndex is reset to 0 on both play and stop.
                    currentPageIndex = 0
                    // The icon is made unclickable on every press, whichever branch then runs.
                    contentBinding!!.playTtsIcon.isClickable = false
                    if (mContVModel.isPlayingTts) {
                        mContVModel.firebaseAnalytics.logEvent("DocScr_txt_to_speech_play_click", null)
                        setIconTint(false)
                        contentBinding!!.playTtsIcon.setImageResource(R.drawable.ic_play_tts_light)
                        mContVModel.isPlayingTts = false
                        stopTextToSpeech()
                        contentBinding!!.ttsCard.visibility = View.GONE
                    } else {
                        mContVModel.firebaseAnalytics.logEvent("DocScr_txt_to_speech_pause_click", null)
                        setIconTint(true)
                        contentBinding!!.ttsCard.setCardBackgroundColor(resources.getColor(R.color.white_Card))
                        contentBinding!!.playTtsIcon.setImageResource(R.drawable.ic_stop_light)
                        mContVModel.isPlayingTts = true
                        // With no engine yet, initTts runs instead of speakTtsChunks.
                        if (mContVModel.tts != null) {
                            speakTtsChunks()
                        } else {
                            initTts()
                        }
                    }
                }
            }
        }
    }
}
