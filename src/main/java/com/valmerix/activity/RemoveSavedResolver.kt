package com.valmerix.activity

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/** The question left the saved list: the bookmark is cleared and a short banner says so. */
class RemoveSavedResolver(private val activity: QuestionActivity, context: Activity, params: String) :
    ResponseResolver<ApiResponse>(context, false, true, "RemoveFromUsersSavedList", params) {
    override fun success(response: ApiResponse?) {
        activity.ivSave.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_bookmark))
        activity.isBookmarked = false
        activity.cvMarked.visibility = View.VISIBLE
        activity.tvMarked.text = "Removed from saved list"
        Handler(Looper.getMainLooper()).postDelayed({ activity.cvMarked.visibility = View.GONE }, 1200L)
    }

    override fun onError(error: APIError) {}
}
