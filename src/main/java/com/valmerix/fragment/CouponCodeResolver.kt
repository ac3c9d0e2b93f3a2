/*
 * Handles the user-specific coupon code response for ReferEarnBottomSheet by showing the code in
 * the share card and saving it to preferences; errors are ignored.
 */
package com.valmerix.fragment

import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import android.widget.TextView

class CouponCodeResolver(
    private val couponFragment: ReferEarnBottomSheet,
    activity: FragmentActivity,
    s: String
) : ResponseResolver<ApiResponse>(activity, true, false, "GetUserSpecificCouponCode", s) {

    override fun onError(aPIError: APIError?) {}

    override fun success(apiResponse: ApiResponse?) {
        val binding = couponFragment.binding
        val textView = binding!!.inShareCode.tvShareCodeValue
        val preferences = couponFragment.preferences
        // A code already saved under user_coupon_code takes precedence for display, and the
        // response code is shown only when none is saved. The response code then overwrites the
        // saved value.
        textView.text = preferences!!.getString("user_coupon_code", apiResponse!!.getCouponCode())
        couponFragment.preferences!!.edit().putString("user_coupon_code", apiResponse.getCouponCode())
            .apply()
    }
}
