package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * The user's own referral code, asked for when none is stored yet: it is kept (as
 * "user_coupon_code") and the invite link with it as referrer is shared.
 */
class CouponCodeCallback(private val activity: Activity, params: String) :
    ResponseResolver<ApiResponse>(activity, "GetUserSpecificCouponCode", params) {
    override fun success(response: ApiResponse?) {
        val code = response?.getCouponCode()
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            return
        }
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("user_coupon_code", code).apply()
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.invite_link) + "&referrer=" + code)
        activity.startActivity(Intent.createChooser(share, "Share using"))
    }

    override fun onError(error: APIError) {}
}
