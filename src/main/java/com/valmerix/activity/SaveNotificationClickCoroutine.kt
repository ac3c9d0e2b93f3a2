/*
 * Reports a notification tap to the server. It copies the token, notification type and fields from
 * the activity's notificationData map into CommonParams and sends them with saveNotificationClick.
 * SaveNotificationClickCallback passes any HTTP or network error to CommonUtil.handleApiError and
 * does nothing with a successful response. The call is enqueued, so invokeSuspend returns before
 * it completes.
 */
package com.valmerix.activity

import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Objects

class SaveNotificationClickCoroutine(
    private val activity: NotificationHandlerActivity
) {

    fun invokeSuspend() {
        val builder = CommonParams.Builder()
        builder.a(activity.token, "token")
        builder.a("YOUR_API_KEY", "apiKey")
        // A missing entry or a null map becomes an empty string for these fields, but
        // receivedDateTime below is passed as null instead.
        builder.a(activity.notificationData?.get("NotificationTitle") ?: "", "title")
        builder.a(activity.notificationData?.get("NotificationDesc") ?: "", "description")
        builder.a(activity.notificationData?.get("url") ?: "", "url")
        builder.a(activity.notificationData?.get("UserImage") ?: "", "imageLink")
        builder.a(activity.notificationType, "notificationType")
        builder.a(activity.notificationData?.get("NotificationName") ?: "", "notificationTypeName")
        builder.a(
            activity.notificationData?.get("ReceivedDateTime"), "receivedDateTime"
        )
        val params = CommonParams(builder)

        activity.notificationData?.get("NotificationTitle")

        Objects.toString(params.a())
        RestClient.a().saveNotificationClick(params.a())
            .enqueue(SaveNotificationClickCallback(activity, params))
    }

    /**
     * Keeps params so that each error report can include the request content through
     * params.toString().
     */
    class SaveNotificationClickCallback(
        private val activity: NotificationHandlerActivity,
        private val params: CommonParams
    ) : Callback<ApiResponse> {

        override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
            if (!response.isSuccessful) {
                val error = com.facebook.internal.security.b.h(response)
                CommonUtil.handleApiError(
                    activity.activity,
                    error,
                    "SaveNotificationClick",
                    params.toString()
                )
            }
        }

        override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
            // Transport failures such as timeouts are reported with the fixed code 900 and a
            // message built from the throwable.
            val error = APIError(900, ResponseResolver.getErrorMessage2(t))
            CommonUtil.handleApiError(activity.activity, error, "SaveNotificationClick", params.toString())
        }
    }
}
