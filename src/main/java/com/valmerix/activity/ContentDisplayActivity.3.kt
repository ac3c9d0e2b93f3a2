package com.valmerix.activity

import com.valmerix.R
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import com.valmerix.datamodels.ApiResponse
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.DeficiencyContentDelegate
import com.valmerix.util.FieldValidator
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.util.ToastHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import java.util.Calendar

@Keep
class ContentDisplayActivity : DeficiencyContentDelegate.DeficiencyContentCallback, ScreenshotDetectionDelegate.ScreenshotListener, Hilt_ContentDisplayActivity() {

    private var lastClickTime = 0L

    companion object {

        private fun onRelatedQuestionClick(activity: ContentDisplayActivity, view: View) {
            val userProfile = activity.mContVModel.userCacheManager?.currentUser()

            // A user with no cached profile counts as eligible; only a known profile with neither
            // email nor phone verified is turned away.
            val isUserEligible =
                userProfile == null || userProfile.isEmailVerified() || userProfile.isPhoneVerified()

            if (!isUserEligible) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    ToastHelper.show(activity, "")
                }
                return
            }

            activity.mContVModel.firebaseAnalytics.logEvent("DocScr_ask_ques_click", null)

            // A newly built dialog is never showing, so the dismiss branch cannot run and a second
            // fresh dialog replaces the first; each tap builds its own sheet.
            var bottomSheetDialog = BottomSheetDialog(activity)
            if (bottomSheetDialog.isShowing) {
                bottomSheetDialog.dismiss()
            } else {
                bottomSheetDialog = BottomSheetDialog(activity)
            }

            val dialogRelatedQuestionBinding =
                RelatedQuestionDialogBinding.inflate(activity.layoutInflater)
            bottomSheetDialog.setContentView(dialogRelatedQuestionBinding.root)

            dialogRelatedQuestionBinding.questionInput.addTextChangedListener(
                QuestionTextWatcher(
                    dialogRelatedQuestionBinding
                )
            )

            dialogRelatedQuestionBinding.buttonsBar.submitText.setOnClickListener {
                onRelatedQuestionSubmit(
                    dialogRelatedQuestionBinding,
                    activity,
                    bottomSheetDialog
                )
            }
            dialogRelatedQuestionBinding.closeButton.setOnClickListener {
                onRelatedQuestionCancel(bottomSheetDialog, dialogRelatedQuestionBinding)
            }
            dialogRelatedQuestionBinding.buttonsBar.cancelText.setOnClickListener {
                // Cancel behaves the same as the close button: the sheet is cancelled and the
                // overlay hidden.
                onRelatedQuestionDismiss(bottomSheetDialog, dialogRelatedQuestionBinding)
            }

            // Back press cannot cancel the sheet, but a tap outside it still closes it, since
            // setCanceledOnTouchOutside(true) is applied after setCancelable(false).
            bottomSheetDialog.setCancelable(false)
            bottomSheetDialog.setCanceledOnTouchOutside(true)

            // show() is skipped once the activity is finishing or destroyed, and any exception it
            // throws is only printed, so a failed show leaves nothing on screen.
            try {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    bottomSheetDialog.show()
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        private fun onRelatedQuestionSubmit(
            dialogRelatedQuestionBinding: RelatedQuestionDialogBinding,
            activity: ContentDisplayActivity,
            bottomSheetDialog: BottomSheetDialog
        ) {
            val searchView = dialogRelatedQuestionBinding.questionInput
            val enterQuery = searchView.text.toString().trim()
            val validator = FieldValidator(activity)

            // Submission stops when the validator rejects the field or the trimmed text is empty,
            // so input of only spaces never opens search.
            if (!validator.validate(
                    searchView,
                    activity.getString(R.string.error_question_length)
                ) || TextUtils.isEmpty(enterQuery)
            ) return

            val bundle = Bundle().apply {
                putString("query", enterQuery)
                putLong("conId", activity.mContVModel.conId)
                putString("guidWithType", activity.mContVModel.guid)
                // The search screen receives the query with the content id and guid, flagged as
                // asked from a question with case value 4.
                putInt("caseAskQ", 4)
                putBoolean("isFromQuestion", true)
            }

            val intent = Intent(activity, SearchResultActivity::class.java).apply {
                putExtras(bundle)
            }

            // The sheet is cancelled before the search screen starts, so it does not remain over
            // this activity on return.
            bottomSheetDialog.cancel()
            activity.startActivity(intent)
        }

        private fun onRelatedQuestionCancel(bottomSheetDialog:  BottomSheetDialog, dialogRelatedQuestionBinding: RelatedQuestionDialogBinding) {
            bottomSheetDialog.cancel()
            dialogRelatedQuestionBinding.overlay.visibility = View.GONE
        }

        private fun onRelatedQuestionDismiss(bottomSheetDialog: BottomSheetDialog, dialogRelatedQuestionBinding: RelatedQuestionDialogBinding) {
            bottomSheetDialog.cancel()
            dialogRelatedQuestionBinding.overlay.visibility = View.GONE
        }

      /**
       * Delegates to the report row's own click handler, so the report button follows the same
       * eligibility check and dialog; layoutOptions must be bound or this throws.
       */
      private  fun onReportButtonClick(activity: ContentDisplayActivity, view:View) = activity.binding.layoutOptions!!.reportProblemRow.performClick()

        private fun onReportProblemClick(activity: ContentDisplayActivity, view: View) {
            val mTcSdk = TruecallerSdkHolder.getInstance( activity)
            val userProfile = activity.mContVModel.userCacheManager?.currentUser()

            val isUserEligible =
                userProfile == null || userProfile.isEmailVerified() || userProfile.isPhoneVerified()

            // Ineligible users go to the Truecaller authorization flow when it is usable, and
            // otherwise only get a toast; the report dialog is not shown either way.
            if (!isUserEligible) {
                if (mTcSdk.isOAuthFlowUsable) {
                    mTcSdk.getAuthorizationCode(activity)
                } else {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        ToastHelper.show(activity, "")
                    }
                }
                return
            }
            activity.mContVModel.firebaseAnalytics.logEvent("VidScr_report_problem_click", null)
            activity.showReportDialog()
        }

        private fun onShareClick(activity: ContentDisplayActivity, view:View) {
            activity.mContVModel.firebaseAnalytics.logEvent("VidScr_othr_share", null)
            activity.showReferralDemoDialog()
        }

        private fun onMaxLimitCancelClick(activity: ContentDisplayActivity, view:View) {
            val params = Bundle()
            params.putString("Activity", "VidViewerActivity")
            activity.mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_cancel", params)
            activity.finish()
        }

        private fun onAuthorClick(activity: ContentDisplayActivity, view: View) {
            // Opens the author profile only when the author user id is present and non-empty; with
            // no loaded content details it returns at once.
            if (TextUtils.isEmpty(activity.mContVModel.contentDetails.value?.authorUserId()))
                return
            activity.mContVModel.firebaseAnalytics.logEvent("vidscr_other_author", null)
            CourseNavigator.openUserProfile(
                activity,
                activity.mContVModel.contentDetails.value?.authorUserId()
            )
        }

        private fun onViewMoreClick(activity: ContentDisplayActivity, view: View?) {
            // The disclaimer row appears for any channel name other than "valmerix" or "edu",
            // compared without case.
            if (!activity.mContVModel.ytChanelName.equals("valmerix", ignoreCase = true) &&
                !activity.mContVModel.ytChanelName.equals("edu", ignoreCase = true)
            ) {
                activity.binding.layoutOptions!!.ytDisclaimerRow.visibility = View.VISIBLE
            } else {
                activity.binding.layoutOptions!!.ytDisclaimerRow.visibility = View.GONE
            }
            activity.mContVModel.firebaseAnalytics.logEvent("VidScr_Options_view_more", null)
            activity.binding.layoutOptions!!.viewMoreRow.visibility = View.GONE
            activity.showRatingLayout()
            activity.binding.layoutOptions!!.moreOptionsGroup.visibility = View.VISIBLE
            activity.binding.layoutOptions!!.moreOptionsDivider.visibility = View.VISIBLE
            activity.binding.layoutOptions!!.moreOptionsList.visibility = View.VISIBLE
        }

        private fun onYoutubeDisclaimerClick(activity: ContentDisplayActivity, view: View?) =
            activity.mContVModel.firebaseAnalytics.logEvent(
                "VidScr_Options_YT_disclaimer_click",
                null
            )

        private fun onVideoCompleted(player: MediaPlayer?) = Log.d("video_completed", "true")

        /**
         * Hides the header, options, details and bottom sections and scrolls to the top before the
         * timeline slides in, so the timeline starts at the top of the view.
         */
        private fun onVideoTimelineClick(
            activity: ContentDisplayActivity,
            slideUpAnimation: Animation,
            view: View
        ) {
            activity.mContVModel.firebaseAnalytics.logEvent(
                "VidScr_Options_video_timeline_click",
                null
            )
            activity.binding.headerSection.visibility = View.GONE
            activity.binding.layoutOptions!!.optionsContainer.visibility = View.GONE
            activity.binding.detailsSection.visibility = View.GONE
            activity.binding.bottomSection.visibility = View.GONE
            activity.binding.scrollView.scrollTo(0, 0)
            activity.binding.timelineLayout.timelineContainer.visibility = View.VISIBLE
            activity.binding.timelineLayout.timelineContainer.startAnimation(slideUpAnimation)
        }

        /**
         * Restores the sections hidden by onVideoTimelineClick; the scroll reset comes first so
         * the page reopens at the top.
         */
        private fun onVideoTimelineHide(activity: ContentDisplayActivity, view: View) {
            activity.binding.scrollView.scrollTo(0, 0)
            activity.binding.headerSection.visibility = View.VISIBLE
            activity.binding.layoutOptions!!.optionsContainer.visibility = View.VISIBLE
            activity.binding.detailsSection.visibility = View.VISIBLE
            activity.binding.bottomSection.visibility = View.VISIBLE
            activity.binding.timelineLayout.timelineContainer.visibility = View.GONE
        }

        /**
         * finish() only asks the activity to close, so the payment screen still starts and the
         * analytics event is still logged afterwards.
         */
        private fun onLearnMoreClick(activity: ContentDisplayActivity, view: View) {
            CommonUtil.trackPaymentSource(activity, "Document reading Limit")
            activity.goToPaymentScreen("Content limit popup")
            activity.finish()
            val params = Bundle()
            params.putString("Activity", "DocViewerActivity")
            activity.mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_learn_more", params)
        }

        private fun onUnlockAdClick(activity: ContentDisplayActivity, view: View) {
            activity.binding.unlockAdLayout.visibility = View.GONE
            CommonUtil.trackPaymentSource(activity, "Content Page Unlock Ad")
            activity.mContVModel.firebaseAnalytics.logEvent(
                "VidScr_unlock_all_floating_ad_click",
                null
            )
            activity.goToPaymentScreen("Content Page Unlock Ad")
        }

        private fun onViewPlansClick(activity: ContentDisplayActivity, view: View) {
            activity.goToPaymentScreen("ValmeRix Pricing Content Tab")
            activity.mContVModel.firebaseAnalytics.logEvent(
                "VidScr_btm_infinity_viewplans_click",
                null
            )
        }

        /**
         * The coroutine is only launched here and runs in the activity's lifecycle scope, so the
         * payment screen opens without waiting for it; it is cancelled if the activity is
         * destroyed.
         */
        private fun onUnlockOptionClick(activity: ContentDisplayActivity, view: View) {
            activity.lifecycleScope.launch {
                unlockOptionCoroutine(activity)
            }
            activity.goToPaymentScreen("Content Page Unlock option")
        }

        private fun onChannelClick(activity: ContentDisplayActivity, view: View) {
            if (TextUtils.isEmpty(activity.mContVModel.contentDetails.value?.authorUserId())) return
            CourseNavigator.openUserProfile(
                activity,
                activity.mContVModel.contentDetails.value?.authorUserId()
            )
        }

        private fun onReferEarnClick(activity: ContentDisplayActivity, view: View) {
            ReferEarnBottomSheet().show(activity.supportFragmentManager, "ReferEarn")
        }

        /**
         * lastClickTime is updated only on an accepted tap, so a run of rapid taps counts from the
         * first accepted one, not the latest.
         */
        private fun onSaveClick(activity: ContentDisplayActivity, view: View) {
            val currentTime = System.currentTimeMillis()
            // Ignore repeated taps within 1.5 seconds
            if (currentTime - activity.lastClickTime > 1500) {
                activity.lastClickTime = currentTime

                // isSaved toggles: the first accepted tap saves and shows the saved icon, the next
                // one removes the item and restores the unsaved icon.
                if (!activity.mContVModel.isSaved) {
                    activity.mContVModel.isSaved = true
                    activity.mContVModel.firebaseAnalytics.logEvent(
                        "VidScr_othr_saveToMyList",
                        null
                    )
                    activity.binding.layoutOptions!!.saveIcon.setImageResource(R.drawable.ic_bookmark_saved)
                    activity.binding.layoutOptions!!.saveText.setText(R.string.revise_later)
                    activity.addToUserSavedList(view)
                    // The popup preference is written by one of two methods split at API 23
                    // (Build.VERSION_CODES.M).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.savedSharefPrefForPop()
                    } else {
                        activity.savedSharedfPrefForPopLess23()
                    }
                } else {
                    activity.mContVModel.isSaved = false
                    activity.binding.layoutOptions!!.saveText.text = "Revise Later"
                    activity.binding.layoutOptions!!.saveIcon.setImageResource(R.drawable.ic_save_to_m_list_light_mode)
                    activity.removeFromSavedList()
                }
            }
        }

    }

    private fun openCalUsingIntent() {
        val startTime = Calendar.getInstance()
        startTime.timeInMillis = System.currentTimeMillis()
        val endTime = Calendar.getInstance()
        // The end time is exactly 24 hours after the start: 1000 * 60 * 60 * 24 = 86,400,000 ms,
        // which fits in Int before being added to the Long.
        endTime.timeInMillis = System.currentTimeMillis() + (1000 * 60 * 60 * 24)
        val title = String.format("Study Reminder: %s", mContVModel.contentTitle)
        val intent = Intent(Intent.ACTION_EDIT)
        // This MIME type with ACTION_EDIT asks a calendar app to open a new-event editor prefilled
        // with the extras below.
        intent.type = "vnd.android.cursor.item/event"

        intent.putExtra("title", title)
        intent.putExtra("beginTime", startTime.timeInMillis)
        intent.putExtra("endTime", endTime.timeInMillis)
        intent.putExtra("allDay", false)
        intent.putExtra("description", mContVModel.deepLinkCal)

        // The intent starts only when some app can handle it, so a device without a calendar app
        // does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun removeFromSavedList() {
        val builder: CommonParams.Builder = CommonParams.Builder()
        builder.add(mContVModel.userCacheManager?.authToken(), "token")
        builder.add("f2d47563-0b31-45d7-ab44-995646feb6ea", "apiKey")
        builder.add(mContVModel.conId, "ContentId")
        // Type 1 is sent with the content id to identify the saved entry to remove.
        builder.add(1, "Type")

        val params:  CommonParams = CommonParams(builder)

        RestClient.getApi()!!.removeFromSavedList(params.toMap())
            ?.enqueue(
                object : ResponseResolver<ApiResponse?>(
                    this,
                    false, true, "RemoveFromUsersSavedList", params.toString()) {
                    override fun success(apiResponse: ApiResponse?) {
                        // The local preference keyed by the content id is removed only after the
                        // server succeeds; on error nothing local changes.
                        mContVModel.defaultPreferences.edit().remove(mContVModel.conId.toString()).apply()
                        // The toast is skipped when the response arrives after the activity has
                        // begun finishing or is destroyed.
                        if (!isFinishing && !isDestroyed)
                            Toast.makeText(
                                this@ContentDisplayActivity,
                                getString(R.string.removed_my_saved_list),
                                Toast.LENGTH_SHORT
                            ).show()
                    }

                    // Failures are ignored here, so isSaved and the icon stay unsaved even when
                    // the server did not remove the item.
                    override fun onError(error: APIError) {}
                })
    }

}
