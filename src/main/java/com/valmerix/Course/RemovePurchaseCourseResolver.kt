/*
 * Handles the reply to the RemovePurchaseCourse request. On success it ends the loading state,
 * sends local broadcasts, and deletes the purchase record stored at purchaseUri.
 */
package com.valmerix.Course

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class RemovePurchaseCourseResolver(val activity: CourseActivity, courseName: String?) :
    ResponseResolver<ApiResponse?>(activity, false, false, "RemovePurchaseCourse", courseName) {

    override fun success(response: ApiResponse?) {
        activity.viewModel.setLoading(false)
        val localBroadcastManager = LocalBroadcastManager.getInstance(activity.hostContext)
        localBroadcastManager.sendBroadcast(Intent("enrolled_course"))

        // The partner broadcast is sent only when partnerCourseFlag is false, not when it is true
        // or unset.
        if (activity.viewModel.partnerCourseFlag.value == false) {
            localBroadcastManager.sendBroadcast(Intent("enrolled_partner_course"))
        }
        // A failed delete is only printed, so success handling never throws from here after the
        // broadcasts have gone out.
        try {
            val rows: Int = activity.contentResolver
                .delete(activity.purchaseUri, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Errors leave the loading state, the broadcasts and the local purchase record untouched here.
     */
    override fun onError(error: APIError) {

    }
}
