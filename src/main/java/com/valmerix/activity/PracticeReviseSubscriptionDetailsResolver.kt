/*
 * Handles the GetSubscriptionDetails response for PracticeReviseActivity. On success it opens
 * PaymentBaseActivity with the category id and name and the returned bundle id as extras. On error
 * it only closes the loading dialog.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class PracticeReviseSubscriptionDetailsResolver(
    private val activity: PracticeReviseActivity,
    private val catId: String,
    private val catName: String,
    token: String)
    : ResponseResolver<SubscriptionPaymentData>(activity, "GetSubscriptionDetails", token) {

    private val courseId: String? = null

    /**
     * The loading dialog is closed before the non-null assertion below, so it closes even when the
     * body is missing.
     */
    override fun success(responseData: SubscriptionPaymentData?) {
        ProgressDialogHelper.dismissLoading();
        val data = Bundle()
        data.putString("catId", catId)
        data.putString("catName", catName)
        // A null body throws here, and a null bundleId is sent as 0.
        data.putInt("bundleId", responseData!!.bundleId?.toInt() ?: 0)
        data.putString("courseId", courseId)

        val intent = Intent(activity, PaymentBaseActivity::class.java)
        intent.putExtras(data)
        activity.startActivity(intent)
    }

    /**
     * On failure the loading dialog is closed and no payment screen opens.
     */
    override fun onError(error: APIError) {
        ProgressDialogHelper.dismissLoading()
    }
}
