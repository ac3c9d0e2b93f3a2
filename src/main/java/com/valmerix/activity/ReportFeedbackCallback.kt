package com.valmerix.activity

import android.app.Dialog
import android.widget.Toast
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/** A problem reported on a video: thanks the user and closes the report sheet once it is sent. */
class ReportFeedbackCallback(
    private val activity: ContentDisplayActivity,
    private val dialog: Dialog,
    private val message: String,
    params: String
) : ResponseResolver<ApiResponse>(activity, "SendFeedback", params) {
    override fun success(response: ApiResponse?) {
        if (activity.isFinishing || activity.isDestroyed) return
        dialog.dismiss()
        Toast.makeText(activity, "Thanks for letting us know.", Toast.LENGTH_LONG).show()
    }

    override fun onError(error: APIError) {}
}
