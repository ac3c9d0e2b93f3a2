/*
 * A ResponseResolver for ApiResponse whose success and error callbacks are both empty, so any
 * response is consumed with no effect.
 */
package com.valmerix.ui.activities

import android.app.Activity
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

internal class ProfileResponseResolver(activity: Activity, apiName: String?, params: String?) :
    ResponseResolver<ApiResponse>(activity, apiName, params) {

    override fun success(t: ApiResponse?) {

    }

    override fun onError(error: APIError) {

    }

}
