/*
 * Handles the coupon API response by sharing an invite message that ends with the user's coupon
 * code. The code is also saved under user_coupon_code, and a chooser is started for any app that
 * accepts a plain-text ACTION_SEND.
 */
package com.valmerix.fragment

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.datamodels.ApiResponse
import retrofit2.Response

class ShareCouponLambda(
    private val fragment: LearnFragmentNew,
) : Function1<Response<ApiResponse>, Unit> {
    override fun invoke(p1: Response<ApiResponse>) {
        val commonParamsResponseCoupon = p1
        // A response other than 200, or a fragment that is no longer attached, is ignored with no
        // feedback. The isAdded check also guards context!! and startActivity below.
        if (commonParamsResponseCoupon.code() == 200 && fragment.isAdded) {
            // A null body or an empty coupon code shows the error toast instead.
            if (!TextUtils
                    .isEmpty(commonParamsResponseCoupon.body()?.couponCode)
            ) {
                val editor = PreferenceManager.getDefaultSharedPreferences(fragment.context!!)
                    .edit()
                editor.putString(
                    "user_coupon_code",
                    commonParamsResponseCoupon.body()?.couponCode
                ).apply()

                // The code is appended right after the colon, with no separator.
                val shareBody = ("Hey, I am using the LearnSpace app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out:"
                        + commonParamsResponseCoupon.body()?.couponCode)
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                fragment.startActivity(Intent.createChooser(sharingIntent, "Share using"))
            } else {
                Toast.makeText(
                    fragment.activity, R.string.something_went_wrong,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }
}
