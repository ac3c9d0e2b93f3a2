/*
 * A ResponseResolver for ApiResponse that passes the activity and both messages to its superclass,
 * and does nothing itself on success or error.
 */
package com.valmerix.activity

import android.app.Activity
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class SaveUserDataCallback(activity: Activity?, successMsg: String?, errorMsg: String?):
    ResponseResolver<ApiResponse?>(activity, successMsg, errorMsg){
    override fun success(t: ApiResponse?) {}
    override fun onError(error: APIError) {}
}
