/*
 * A response handler for the GetUserSpecificCouponInstallLink request. It shares an invite link
 * carrying the returned referrer through the system chooser, or shows a short error toast when no
 * referrer came back.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.valmerix.R
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class ShareLinkResolver(
    private val activity: Activity,
    tag: String
) : ResponseResolver<ApiResponse>(activity, true, true, "GetUserSpecificCouponInstallLink", tag) {
    override fun success(t: ApiResponse?) {
        // A null response and a null or empty referrer both lead to the toast, since t?.referrer
        // yields null.
        if (!TextUtils.isEmpty(t?.referrer)) {
            // Example: referrer "ab12" gives the invite_link string followed by "&referrer=ab12".
            val shareBody = activity.getString(R.string.invite_link)+ "&referrer=" + t?.referrer
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareBody)
            }
            // The chooser titled "Share using" is shown on each success.
            activity.startActivity(Intent.createChooser(shareIntent, "Share using"))
        } else
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }

    /**
     * This override ignores errors, so nothing is shared.
     */
    override fun onError(error: APIError) {}
}
