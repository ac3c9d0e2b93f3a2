package com.valmerix.contentLearn

import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.R
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/** The answer to a problem report: the sheet closes and the reader is thanked. */
class FeedbackCallback(
    private val activity: DocViewerActivity,
    private val dialog: BottomSheetDialog,
    private val message: String?,
    params: String
) : ResponseResolver<ApiResponse>(activity, "sendFeedback", params) {
    override fun success(response: ApiResponse?) {
        if (dialog.isShowing) dialog.dismiss()
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_report_sent", null)
        Toast.makeText(activity, "Thank you, your report has been sent.", Toast.LENGTH_SHORT).show()
    }

    override fun onError(error: APIError?) {
        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }
}
