package com.valmerix.util

import android.app.Activity
import android.util.Log
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * Result of sending a document or video rating; the screen has closed by then, so only the
 * outcome is logged.
 */
class ContentRatingCallback(
    activity: Activity,
    showLoading: Boolean,
    apiName: String,
    requestParams: String
) : ResponseResolver<Int>(activity, showLoading, apiName, requestParams) {

    override fun success(result: Int?) {
        Log.d("ContentRating", "rating sent")
    }

    override fun onError(error: APIError) {
        Log.d("ContentRating", "rating not sent")
    }
}
