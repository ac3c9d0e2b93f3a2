/*
 * A response handler for the AddFeedback request that closes the feedback bottom sheet on success.
 * It shows the follow-up feedback dialog only when a comment was given.
 */
package com.valmerix.activity

import android.text.TextUtils
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.FeedbackHelper
import com.google.android.material.bottomsheet.BottomSheetDialog

class FeedbackResolver(
    activity: ContentDisplayActivity,
    private val dialog: BottomSheetDialog,
    private val comment: String?,
    tag: String
) : ResponseResolver<ApiResponse>(activity, true, true, "AddFeedback", tag) {
    override fun success(t: ApiResponse?) {
        dialog.dismiss()
        // TextUtils.isEmpty treats null and "" alike, so neither opens the dialog.
        if (!TextUtils.isEmpty(comment)) {
            FeedbackHelper.showFeedbackDialog()
        }
    }

    /**
     * This override does not dismiss the sheet on error.
     */
    override fun onError(error: APIError) {}
}
