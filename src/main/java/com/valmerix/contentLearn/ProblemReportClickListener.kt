/*
 * Sends a problem report typed into the report dialog. Blank text does nothing; a logged-out user
 * goes through the activity's rating call, while a logged-in user posts the message straight to
 * the feedback endpoint. The reply to that post is handled by FeedbackCallback, which receives the
 * activity, the sheet, the message and the request parameters as text.
 */
package com.valmerix.contentLearn

import android.view.View
import com.valmerix.databinding.ProblemReportDialogBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.google.android.material.bottomsheet.BottomSheetDialog

class ProblemReportClickListener(
    private val dialogBinding: ProblemReportDialogBinding,
    private val isLoggedIn: Boolean,
    private val bottomSheetDialog: BottomSheetDialog,
    private val activity: DocViewerActivity
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        val et = dialogBinding.etProblemMessage
        val problemMessage: String = et.text.toString().trim()
        // Text made only of spaces or control characters counts as empty, so nothing is sent and
        // the sheet stays open.
        if (problemMessage.trim { it <= ' ' }.isNotEmpty()) {
            if (!isLoggedIn) {
                // This path dismisses the sheet before the call; the logged-in path leaves it open
                // and hands it to FeedbackCallback.
                bottomSheetDialog.dismiss()
                activity.apiCallForRating(et, "Problem Reported: $problemMessage", true)
            } else {
                val builder = CommonParams.Builder()
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(activity.mContVModel.userCacheManager?.getToken(), "token")
                builder.add("Problem Reported: $problemMessage", "message")
                // The report goes out with a rating of 0 and the message prefixed with "Problem
                // Reported: ".
                builder.add(0, "rating")
                val commonParams = CommonParams(builder)
                val call = RestClient.getApiInterface().sendFeedback(
                    commonParams.getMap()
                )
                val finalProblemMessage = problemMessage
                val finalCommonParams = commonParams.toString()
                call.enqueue(
                    DocViewerActivity.FeedbackCallback(
                        activity,
                        bottomSheetDialog,
                        finalProblemMessage,
                        finalCommonParams
                    )
                )
            }
        }
    }
}
