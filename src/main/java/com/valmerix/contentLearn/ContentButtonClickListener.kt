/*
 * Handles button clicks on the document viewer by type: 0 cancels the reading-limit popup and
 * closes the screen, 1 toggles text-to-speech playback, and any other value starts the unlock-all
 * purchase flow. The toggle keeps its state in the view model's isPlayingTts flag and mirrors it
 * into the play icon, icon tint and playback bar, so the flag and those views must change
 * together. Before playback it may show a beta bottom sheet, limited by a stored counter and a
 * per-view-model flag.
 */
package com.valmerix.contentLearn

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valmerix.Course.MultiClickListener
import com.valmerix.R
import com.valmerix.databinding.BottomBetaDialogBinding
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

class ContentButtonClickListener(private val activity: DocViewerActivity, private val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("Activity", "DocViewerActivity")
                activity.mContVModel.firebaseAnalytics.logEvent(
                    "MaxLimit_popup_cancel",
                    bundle
                )
                activity.finish()
            }

            1 -> {
                activity.motionLayout?.transitionToStart()
                // Both a null and a false subscription value lead to the unlock dialog in the else
                // branch.
                if (activity.mContVModel.isActiveSubscriptionOfCourseID.value != null &&
                    activity.mContVModel.isActiveSubscriptionOfCourseID.value!!
                ) {
                    Log.e(
                        activity.logTag,
                        "___" + activity.mContVModel.isPlayingTts
                    )
                    // The beta sheet shows at most twice across app runs (stored count below 2)
                    // and at most once per view model (isShownDialog); counts 0 and 1 show it, 2
                    // and above never do.
                    if (activity.mContVModel.defaultPreferences.getInt("beta_dialog_ttscount", 0) < 2 &&
                        !activity.mContVModel.isShownDialog) {
                        // The flag is set before the dialog is built, so a second click in the
                        // same session cannot show it again.
                        activity.mContVModel.isShownDialog = true
                        activity.mContVModel.defaultPreferences.edit()
                            .putInt(
                                "beta_dialog_ttscount",
                                activity.mContVModel.defaultPreferences.getInt("beta_dialog_ttscount", 0) + 1
                            )
                            .apply()
                        val mbottomSheetDialog =
                            BottomSheetDialog(activity)
                        mbottomSheetDialog.dismissWithAnimation = true
                        val dialogBinding = BottomBetaDialogBinding.inflate(
                            activity.layoutInflater)
                        mbottomSheetDialog.setContentView(dialogBinding.root)
                        dialogBinding.tv3.setOnClickListener(MultiClickListener(mbottomSheetDialog, 6)
                        )
                        mbottomSheetDialog.show()
                    }
                    // The page index is reset to 0 on both start and stop.
                    activity.currentPageIndex = 0
                    // When already playing, the click stops playback: the icon returns to play,
                    // the bar hides, and the flag is cleared before the engine is stopped.
                    if (activity.mContVModel.isPlayingTts) {
                        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_tts_closed", null)
                        activity.binding?.playTtsIcon!!.setImageResource(R.drawable.ic_play_tts_light)
                        activity.setIconTint(false)
                        activity.binding?.playTtsLayout!!.visibility = View.GONE
                        activity.mContVModel.isPlayingTts = false
                        activity.stopTextToSpeech()
                    } else {
                        activity.binding?.ttsCard!!.visibility = View.VISIBLE
                        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_tts_click", null)
                        // The header action stays non-clickable until something sets it back;
                        // ContentPdfRunnable's else branch and ContentViewRunnable's type 0 both
                        // do so.
                        activity.headerBinding?.headerActionView?.isClickable = false
                        activity.binding?.ttsCard!!.setCardBackgroundColor(
                            activity.resources.getColor(R.color.white_Card)
                        )
                        activity.binding?.playTtsIcon!!.setImageResource(R.drawable.ic_stop_light)
                        activity.binding?.playTtsLayout!!.visibility = View.VISIBLE
                        activity.mContVModel.isPlayingTts = true
                        activity.setIconTint(true)
                        // An existing engine is reused to speak the chunks; with no engine,
                        // initTts is called instead.
                        if (activity.mContVModel.tts != null) {
                            activity.speakTtsChunks()
                        } else {
                            activity.initTts()
                        }
                    }
                } else {
                    activity.showUnlockDialog(2, "Unlock Document Reader")
                }
            }

            else -> {
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                } else {
                    // The analytics task is launched in the activity's lifecycle scope, and the
                    // payment screen opens without waiting for it.
                    activity.lifecycleScope.launch {
                        UnlockAllAnalyticsTask(activity)
                    }
                    activity.goToPaymentScreen("Content Page Unlock option")
                }
            }
        }
    }
}
