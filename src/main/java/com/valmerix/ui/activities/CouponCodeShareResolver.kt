/*
 * Handles the GetUserSpecificCouponCode response by sharing an invitation built from the coupon
 * code saved in the activity's default preferences; errors are swallowed. The response body is
 * never read, so sharing relies on that preference being written before success runs.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class CouponCodeShareResolver(private val activity: NewCompProfileActivity) : ResponseResolver<ApiResponse>(activity, "GetUserSpecificCouponCode") {

    // Errors are ignored.
    public override fun onError(error: APIError) {
    }

    public override fun success(response: ApiResponse?) {
        // An empty or missing code shows a toast instead of sharing a link with an empty referrer.
        if (!TextUtils.isEmpty(activity.defaultSharedPref.getString("user_coupon_code",""))) {
            // The saved code is appended as the referrer parameter of the store link.
            val stp = "Hey, I am using the StudyHive app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.studyhive&" + "referrer=" + activity.defaultSharedPref.getString("user_coupon_code","")
            val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, stp)
            }
            // The chooser asks the user to pick a target app each time.
            activity.startActivity(Intent.createChooser(sharingIntent, "Share using"))
        } else {
            Toast.makeText(activity.baseContext, R.string.something_went_wrong,Toast.LENGTH_SHORT).show()
        }
    }
}
