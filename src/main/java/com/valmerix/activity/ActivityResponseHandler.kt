/*
 * Specializes ResponseResolver for ApiResponse, passing on the activity, dialog message and log
 * tag, and handles both success and errors by doing nothing.
 */
package com.valmerix.activity

import android.app.Activity
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class ActivityResponseHandler(
    activity: Activity,
    dialogMessage: String?,
    setLogTag: String
) :
    ResponseResolver<ApiResponse>(activity, dialogMessage, setLogTag) {
    override fun success(response: ApiResponse) {
    }

    override fun onError(error: APIError) {}
}
