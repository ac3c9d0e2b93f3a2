/*
 * Callback for the course rating request; it logs the returned data on success and does nothing of
 * its own on error.
 */
package com.valmerix.util

import android.app.Activity
import android.util.Log
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class RatingResponseCallback(
    activity: Activity,
    apiName: String,
    requestParams: String
) : ResponseResolver<ApiResponse>(
    activity,
    apiName, requestParams
) {

    override fun success(result: ApiResponse?) {
        // result must be non-null here, because the !! throws on a null response body.
        Log.e("successRating", "success__" + result!!.data)
    }

    override fun onError(error: APIError) {
    }
}
