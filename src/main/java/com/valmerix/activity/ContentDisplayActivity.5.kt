package com.valmerix.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.annotation.Keep
import com.valmerix.Course.CourseActivity
import com.valmerix.R
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.valmerix.datamodels.QuizQuestion
import com.valmerix.util.CommonUtil
import com.valmerix.util.QuestionDialogHelper
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.ScreenshotDetectionDelegate
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@Keep
@AndroidEntryPoint
class ContentDisplayActivity : Hilt_ContentDisplayActivity(), ScreenshotDetectionDelegate.ScreenshotListener, RatingFeedbackHelper.BackPressListener {
    private var tag: String? = null

    private var feedbackShownCount = 0

    private var sourceType: Int = 0

    /**
     * Runs after a delay, so it re-checks that the activity is still alive and swallows any
     * exception from building the dialog.
     */
    private val showRatingDialog = Runnable {
        if (!isFinishing && !isDestroyed) {
            try {
                showFeedbackBottomSheetDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onRatingCheckedChanged(group: RadioGroup, checkId: Int) {
        when (checkId) {
            // Poor and Average share the same flow and differ only in the stored rating value (1
            // vs 3).
            R.id.rbPoor -> {
                mContVModel.contentRating = 1
                binding.includedLayout.ratingSection.ratingGroup.visibility = View.GONE
                binding.includedLayout.ratingSection.commentLayout.visibility = View.VISIBLE
                binding.includedLayout.ratingSection.commentEditText.requestFocus()
            }

            R.id.rbAverage -> {
                mContVModel.contentRating = 3
                binding.includedLayout.ratingSection.ratingGroup.visibility = View.GONE
                binding.includedLayout.ratingSection.commentLayout.visibility = View.VISIBLE
                binding.includedLayout.ratingSection.commentEditText.requestFocus()
            }

            R.id.rbExcellent -> {
                try {
                    binding.includedLayout.ratingSection.commentLayout.visibility = View.GONE
                    mContVModel.contentRating = 5

                    // Read preferences
                    val prefs = mContVModel.defaultPreferences
                    val ratingCount = prefs.getInt("rating_count", 0)

                    // Same two-prompt limit as the bottom sheet: under 2 shows the Play Store
                    // card, otherwise the share card.
                    if (ratingCount < 2) {
                        // Prompt shown fewer than two times -> show Play Store rating option
                        CommonUtil.recordRatingPrompt(this, prefs)
                        binding.includedLayout.ratingSection.ratingBlock.visibility = View.GONE
                        binding.includedLayout.ratingSection.playStoreSection.rateNowButton.setOnClickListener {
                            // The "play_store_rating" flag makes the store page open at most once
                            // per install; commit() writes synchronously so a quick second tap
                            // sees the flag.
                            if (mContVModel.defaultPreferences.getInt("play_store_rating", 0) == 0) {
                                mContVModel.defaultPreferences.edit().putInt("play_store_rating", 1).commit()
                                CommonUtil.openPlayStoreRating(this)
                            }

                            binding.includedLayout.ratingSection.playStoreSection.playStoreCard.visibility = View.GONE
                        }
                        binding.includedLayout.ratingSection.playStoreSection.rateLaterButton.setOnClickListener {
                            binding.includedLayout.ratingSection.playStoreSection.playStoreCard.visibility = View.GONE
                        }

                        // Track that the prompt was shown
                        val bundle = Bundle().apply {
                            putString("Screen_Name", "Document Screen")
                        }
                        mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", bundle)

                    } else {
                        // Otherwise show the share option directly
                        binding.includedLayout.ratingSection.ratingBlock.visibility = View.GONE // hide star block
                        mContVModel.firebaseAnalytics.logEvent("VidScr_share_after_rating", null)
                        binding.includedLayout.ratingSection.shareSection.shareCard.visibility = View.VISIBLE
                        binding.includedLayout.ratingSection.shareSection.shareTitle.text = getString(R.string.share)
                        binding.includedLayout.ratingSection.shareSection.thankYouText.text = getString(R.string.thank_you_for_valuable_feedback)
                        binding.includedLayout.ratingSection.shareSection.shareMessage.visibility = View.VISIBLE
                        binding.includedLayout.ratingSection.shareSection.shareTitle.setOnClickListener {
                            binding.includedLayout.ratingSection.shareSection.shareCard.visibility = View.GONE
                            // The deep-link request is made only after the share card is hidden,
                            // so it cannot be tapped twice from the same card.
                            apiCallForDeepLink(0, 49, 1)
                        }
                        binding.includedLayout.ratingSection.shareSection.cancelButton.setOnClickListener {
                            binding.includedLayout.ratingSection.shareSection.shareCard.visibility = View.GONE
                        }
                    }

                    // Send feedback to server
                    apiCallForRating(
                        binding.includedLayout.ratingSection.commentEditText,
                        "",
                        false
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onViewAllClick(view: View) {
        mContVModel.firebaseAnalytics.logEvent("VidScr_view_all_click", null)
        // Source type 2 returns to the previous screen instead of opening a new CourseActivity on
        // top.
        if (sourceType == 2){
            finish()
        }else {
            val category = mContVModel.contentDetails.value?.category
            val bundle = Bundle().apply {
                putString("courseId", mContVModel.directCourseId)
                putString("baseCourseId", null)
            }
            val intent = Intent(this@ContentDisplayActivity, CourseActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun shareWithScreenshot(shareTarget: Int, shareText: String, uri: Uri) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // Targets 1 and 2 restrict the intent to one app package; any other value leaves it
            // open to every handler in the chooser.
            when (shareTarget) {
                1 -> setPackage("com.whatsapp")
                2 -> setPackage("com.facebook.katana")
            }
            putExtra(Intent.EXTRA_TEXT, "Check out this Document: $shareText")
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "text/plain"
            // The read grant lets the receiving app open the attached content URI passed in
            // EXTRA_STREAM.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(Intent.createChooser(shareIntent, "Share using...."))
    }

    private fun showError() {
        binding.errorLayout.visibility = View.VISIBLE
        binding.noInternet.rootLayout.visibility = View.VISIBLE
        binding.noInternet.btnOk.visibility = View.VISIBLE
        binding.noInternet.btnOk.setText(R.string.retry)
        binding.noInternet.tvPlaceholder.text = "${mContVModel.api_error}"
        // Retry hides the error layout first, then reloads the content details.
        binding.noInternet.btnOk.setOnClickListener {
            binding.errorLayout.visibility = View.GONE
            getContentDetails()
        }
        Log.e(tag, "___error")
    }

    private fun showFeedbackBottomSheetDialog() {
        var bottomSheetDialog: BottomSheetDialog? = null
        // Reads the persisted show count and writes it back plus one each time the sheet is built,
        // so the count grows across app launches.
        feedbackShownCount = mContVModel.defaultPreferences.getInt("feedback_pdf_show_count", 0)
        if (feedbackShownCount == 0) {
            feedbackShownCount = 0
        }

        feedbackShownCount++
        mContVModel.defaultPreferences.edit().putInt("feedback_pdf_show_count", feedbackShownCount).apply()

        // bottomSheetDialog is a fresh local set to null just above, so this check is always false
        // and a new dialog is created on every call.
        if (bottomSheetDialog?.isShowing == true) {
            bottomSheetDialog?.dismiss()
        } else {
            bottomSheetDialog = BottomSheetDialog(this)
        }

        val bottomSheetBinding = BottomPdfFeedbackDialogBinding.inflate(layoutInflater)
        bottomSheetDialog?.setContentView(bottomSheetBinding.root)

        // Poor (1) and Average (3) hide the choices and ask for a comment, which is sent by the
        // submit button; Excellent (5) submits at once with an empty comment.
        bottomSheetBinding.ratingGroup.setOnCheckedChangeListener { _, checkId ->
            val commentEditText = bottomSheetBinding.commentEditText
            val commentLayout = bottomSheetBinding.commentLayout
            val ratingGroup = bottomSheetBinding.ratingGroup

            when (checkId) {
                R.id.rbPoor -> {
                    mContVModel.contentRating = 1
                    ratingGroup.visibility = View.GONE
                    commentLayout.visibility = View.VISIBLE
                    commentEditText.requestFocus()
                }

                R.id.rbAverage -> {
                    mContVModel.contentRating = 3
                    ratingGroup.visibility = View.GONE
                    commentLayout.visibility = View.VISIBLE
                    commentEditText.requestFocus()
                }

                R.id.rbExcellent -> {
                    commentLayout.visibility = View.GONE
                    mContVModel.contentRating = 5
                    // Read preferences
                    val prefs = mContVModel.defaultPreferences
                    val ratingCount = prefs.getInt("rating_count", 0)

                    // The Play Store prompt is offered only while the stored "rating_count" is
                    // below 2; recordRatingPrompt is given the same preferences, which it
                    // presumably uses to advance that count.
                    if (ratingCount < 2) {
                        // Prompt shown fewer than two times → ask for a Play Store rating
                        CommonUtil.recordRatingPrompt(this, prefs)
                        val bundle = Bundle().apply {
                            putString("Screen_Name", "Video Screen")
                        }
                        mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", bundle)
                        ratingGroup.visibility = View.GONE
                    } else {
                        // Otherwise just thank the user
                        Toast.makeText(this, R.string.feedback_success_message, Toast.LENGTH_LONG).show()
                        bottomSheetBinding.cardView.visibility = View.GONE
                        mContVModel.firebaseAnalytics.logEvent("VidScr_share_after_rating", null)
                    }

                    // Submit rating
                    apiCallForRating(commentEditText, "", false)
                    cacheRatingForContent()
                }
            }
        }

        bottomSheetBinding.submitButton.setOnClickListener {
            bottomSheetDialog?.dismiss()
            bottomSheetBinding.commentLayout.visibility = View.GONE
            bottomSheetBinding.cardView.visibility = View.GONE
            val commentEditText = bottomSheetBinding.commentEditText
            // The typed comment is trimmed before sending; the rating value is whatever the radio
            // group last set in mContVModel.contentRating.
            apiCallForRating(commentEditText, commentEditText.text.toString().trim(), false)
            bottomSheetBinding.ratingGroup.visibility = View.VISIBLE
            bottomSheetBinding.commentLayout.visibility = View.GONE
            CommonUtil.hideKeyboard(this, bottomSheetBinding.cardView)
        }
        bottomSheetBinding.ratingBinding.view.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        bottomSheetBinding.ratingBinding.extra.setOnClickListener {
            // The store page opens only the first time; after that, tapping still records a prompt
            // while fewer than two have been recorded, and the card is hidden either way.
            if (mContVModel.defaultPreferences.getInt("play_store_rating", 0) == 0) {
                mContVModel.defaultPreferences.edit().putInt("play_store_rating", 1).commit()
                CommonUtil.openPlayStoreRating(this)
            } else if (mContVModel.defaultPreferences.getInt("rating_count", 0) < 2) {
                CommonUtil.recordRatingPrompt(this, mContVModel.defaultPreferences)
            }
            bottomSheetBinding.cardView.visibility = View.GONE
            Bundle()
            val bundle = Bundle().apply {
                putString("Screen_Name", "Document Screen")
            }
            mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Given", bundle)
            bottomSheetDialog?.dismiss()
        }

        // Back press does not dismiss the sheet, but a touch outside it does.
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.setCanceledOnTouchOutside(true)
        try {
            if (!isFinishing && !isDestroyed) {
                bottomSheetDialog?.show()
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun showFeedbackCountDown(contentDetails: ContentDetails?) {
        if (contentDetails == null) {
            return
        }
        // No stored rating is available here, so the countdown is always started
        val givenRating: String? = null
        Log.e("Rating++", "$givenRating")
        // A rating counts as given only when it is non-empty and not "NL" or "0"; those two values
        // are treated as "no rating".
        if (!TextUtils.isEmpty(givenRating) && !givenRating.equals("NL", true) && !givenRating.equals("0", true)) {
            binding.includedLayout.ratingSection.ratingLayout.visibility = View.GONE
        } else {
            // Content of type "p" (case-insensitive) waits 180,000 ms (3 min) before the rating
            // sheet; any other or empty type waits 90,000 ms (1.5 min).
            val delayMillis = if (!TextUtils.isEmpty(contentDetails.contentType) && contentDetails.contentType.equals("p", true)) 180000L else 90000L
            // The posted runnable is not tied to a view, so it can fire after the activity closes;
            // showRatingDialog checks isFinishing/isDestroyed for that reason.
            Handler(Looper.getMainLooper()).postDelayed(showRatingDialog, delayMillis)
        }
    }

    fun showLimitReachedScreen(contentDetails: ContentDetails?) {

        // Only an explicit false limits views; a null subscription value (not yet loaded) falls
        // through to showing content with no counting.
        if (mContVModel.isActiveSubscriptionOfCourseID().value == false) {

            mContVModel.docVideoViewCount = mContVModel.defaultPreferences.getInt("doc_video_viewed", 0)

            mContVModel.docVideoViewCount++
            mContVModel.defaultPreferences.edit().putInt("doc_video_viewed", mContVModel.docVideoViewCount).apply()

            // With no stored timestamp the default is the current time, so elapsed comes out near
            // zero and the first view starts a new 24-hour window rather than counting as expired.
            val videoViewedDateTime = mContVModel.defaultPreferences.getLong("doc_video_view_date_Time", System.currentTimeMillis())
            val elapsedMillis = System.currentTimeMillis() - videoViewedDateTime
            // Window is 24 h = 86,400,000 ms; the product fits in Int, so no overflow before
            // comparing with the Long.
            if (elapsedMillis < (24 * 60 * 60 * 1000)) {

                // The start time is stored only when elapsed is exactly zero, i.e. the default
                // above was used in the same millisecond; otherwise the existing window start is
                // kept.
                if (elapsedMillis == 0L) {
                    mContVModel.defaultPreferences.edit().putLong("doc_video_view_date_Time", System.currentTimeMillis()).apply()
                }
                // The count is incremented and saved before this check, so with a limit of 20 the
                // 20th view in a window is the first one blocked (counts 1..19 are allowed).
                if (mContVModel.docVideoViewCount < 20) {
                    Log.e("eeeeeee", "__allowed")
                    this@ContentDisplayActivity.todoForContent(contentDetails)
                    mContVModel.defaultPreferences.edit().putInt("special_offer_iteration_content", mContVModel.defaultPreferences.getInt("special_offer_iteration_content", 0) + 1).apply()
                    CommonUtil.showInterstitialAd(this@ContentDisplayActivity, 1)
                } else {
                    Log.e("eeeeeee", "__blocked")
                    // Clearing the web view and showing the limit dialog are posted to the UI
                    // thread, while the analytics event below is logged right away.
                    runOnUiThread {
                        binding.webView.loadUrl("")
                        binding.webView.clearHistory()
                        dialogLimitiexceeed()
                    }
                    val bundle = Bundle().apply {
                        putString("Activity", "VidViewerActivity")
                    }
                    mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_view", bundle)
                }

            } else {
                // Past the 24-hour window the counter resets to 0 and the current view is allowed
                // without being counted, so the next view is stored as 1.
                mContVModel.docVideoViewCount = 0
                mContVModel.defaultPreferences.edit().putLong("doc_video_view_date_Time", System.currentTimeMillis()).apply()
                mContVModel.defaultPreferences.edit().putInt("doc_video_viewed", mContVModel.docVideoViewCount).apply()
                this@ContentDisplayActivity.todoForContent(contentDetails)
                Log.e("recent", "1120")
            }
        } else {
            this@ContentDisplayActivity.todoForContent(contentDetails)
        }
    }

    private fun onQuestionShown(question: QuizQuestion?) {
        try {
            if (!isFinishing && !isDestroyed) {
                mContVModel.qFlag = 1
                // qFlag goes to 1 when the dialog opens and to 2 when its callback fires; a null
                // question throws here and is caught below, leaving qFlag at 1.
                QuestionDialogHelper.showQuizQuestionDialog(question!!) { _, _ ->
                    mContVModel.qFlag = 2
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
