package com.valmerix.contentLearn

import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * The answer to saving the content to the user's list. The screen already shows it saved; a
 * failure puts the save buttons back.
 */
class SaveToListCallback(
    private val activity: DocViewerActivity,
    private val clickedView: View,
    params: String
) : ResponseResolver<ApiResponse>(activity, "addToSavedList", params) {
    override fun success(response: ApiResponse?) {
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_Save_success", null)
    }

    override fun onError(error: APIError?) {
        activity.mContVModel.isSaved = false
        activity.mainBinding?.tvBackToCourseVideo?.setText(R.string.save_to_my_list)
        activity.mainBinding?.ivSave?.setImageResource(R.drawable.ic_save_to_m_list_light_mode)
        activity.headerBinding?.bookmarkIcon?.setImageResource(R.drawable.ic_save_grey)
        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }
}
