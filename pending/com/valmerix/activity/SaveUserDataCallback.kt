package com.valmerix.activity

import android.app.Activity
import com.valmerix.datamodels.StatusResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * Both the success and error hooks are empty, so this subclass ignores the response.
 */
class SaveUserDataCallback(activity: Activity?, successMsg: String?, errorMsg: String?):
    ResponseResolver<StatusResponse?>(activity, successMsg, errorMsg){
    override fun success(t: StatusResponse?) {}
    override fun onError(error: APIError) {}
}
