/*
 * Handles the result of the feedback request: the feedback bottom sheet is dismissed whether the
 * call fails or succeeds, and only success goes on to show the home screen's rating dialog.
 */
package com.valmerix.home

import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetDialog

class FeedbackResolver(val activity: HomeActivity, private val bottomSheetDialog: BottomSheetDialog, message: String): ResponseResolver<ApiResponse>(activity, true, true, "AddFeedback", message) {
    override fun onError(error: APIError) {
        bottomSheetDialog.dismiss()
    }

    override fun success(response: ApiResponse?) {
        bottomSheetDialog.dismiss()
        // Passes null where ReachOutResolver passes its reach-out text.
        activity.showRatingDialog(null)
    }

}
