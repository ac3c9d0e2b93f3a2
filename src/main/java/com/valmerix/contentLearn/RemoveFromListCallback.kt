package com.valmerix.contentLearn

import android.widget.Toast
import com.valmerix.R
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * The answer to taking the content off the user's list. The screen already shows it unsaved; a
 * failure puts the saved state back.
 */
class RemoveFromListCallback(
    private val activity: DocViewerActivity,
    params: String
) : ResponseResolver<ApiResponse>(activity, "removeFromSavedList", params) {
    override fun success(response: ApiResponse?) {
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_Unsave_success", null)
    }

    override fun onError(error: APIError?) {
        activity.mContVModel.isSaved = true
        activity.mainBinding?.tvBackToCourseVideo?.setText(R.string.saved_to_my_list)
        activity.mainBinding?.ivSave?.setImageResource(R.drawable.ic_bookmark_saved)
        activity.headerBinding?.bookmarkIcon?.setImageResource(R.drawable.ic_bookmark_saved)
        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }
}
