package com.valmerix.util

import android.app.Activity
import android.util.Log
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * Result of sending a test rating; the screen has closed by then, so only the outcome is logged.
 */
class TestRatingCallback(
    activity: Activity,
    apiName: String,
    requestParams: String
) : ResponseResolver<ApiResponse>(activity, apiName, requestParams) {

    override fun success(result: ApiResponse?) {
        Log.d("TestRating", "rating sent")
    }

    override fun onError(error: APIError) {
        Log.d("TestRating", "rating not sent")
    }
}
