/*
 * Handles the reach-out request's result: the bottom sheet is dismissed on failure and on success,
 * and success also shows the rating dialog with the team-will-reach-out text.
 */
package com.valmerix.home

import com.valmerix.R
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReachOutResolver(
    val activity: HomeActivity,
    private val bottomSheetDialog: BottomSheetDialog,
    message: String
): ResponseResolver<ApiResponse>(activity, true, true, "AddFeedback", message) {
    override fun onError(error: APIError) {
        bottomSheetDialog.dismiss()
    }

    override fun success(response: ApiResponse?) {
        bottomSheetDialog.dismiss()
        // This message argument is the only difference from FeedbackResolver, which uses the same
        // request tag.
        activity.showRatingDialog("${activity.getString(R.string.our_team_will_reach_out)}")
    }

}
