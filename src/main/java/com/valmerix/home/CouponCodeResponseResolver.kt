/*
 * Handles the reply to applying a user coupon code. Status 200 or 400 both mark the referral as
 * applied in the default preferences. On 200 it also hides the e-money layout and, for a nonzero
 * amount, stores the new balance and shows it when isInfinityMember() is false. When the reply has
 * a message, it replaces the activity's alert dialog with one built from that message. It shows
 * that dialog only if showDialog is true and the activity is alive.
 */
package com.valmerix.home

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.valmerix.R
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class CouponCodeResponseResolver(
    private val activity: HomeActivity,
    private val showDialog: Boolean,
    param: String
) : ResponseResolver<ApiResponse>(activity, "ApplyUserSpecificCouponCode", param) {

    override fun success(data: ApiResponse?) {
        if (data == null) return

        val builder = AlertDialog.Builder(activity)
        // The title is set only for 200; for other codes it is null, so the dialog has no title.
        val successMessage = if (data.statusCode() == 200) activity.getString(R.string.success_) else null
        builder.setTitle(successMessage)

        // A 400 reply also sets referral_applied, so the code counts as used even though nothing
        // is credited.
        if (data.statusCode() == 400) {
            activity.homeViewModel.defaultPreferences!!.edit()
                .putBoolean("referral_applied", true)
                .apply()
        }

        if (data.statusCode() == 200) {
            activity.homeViewModel.defaultPreferences!!.edit()
                .putBoolean("referral_applied", true)
                .apply()

            val icon = if (data.statusCode() == 200) R.drawable.ic_check_green else 0
            builder.setIcon(icon)

            activity.binding!!.userNameText.emoneyLayout.visibility = View.GONE

            // An amount of 0 leaves the stored balance and the balance texts untouched, although
            // the layout is already hidden above.
            val emoneyAmount = data.emoneyAmount()
            if (emoneyAmount != 0) {
                val mEmoney = activity.homeViewModel.defaultPreferences!!.getString("total_emoney", "")

                activity.homeViewModel.defaultPreferences!!.edit()
                    .putString("total_emoney", "$emoneyAmount")
                    .apply()

                // The balance is read back just after being written, so emoney is the received
                // amount as text; the currency falls back to ₹ when none is stored.
                val emoney = activity.homeViewModel.defaultPreferences!!.getString("total_emoney", "")
                val emoneyCurrency = activity.homeViewModel.defaultPreferences!!.getString("total_emoney_currency", "₹")

                // Balances stored as "0" or "0.0" are treated like an empty one and not displayed.
                if (!TextUtils.isEmpty(emoney) && !emoney.equals("0", ignoreCase = true) && !emoney.equals("0.0", ignoreCase = true)) {
                    val userData = activity.homeViewModel.userData
                    if (userData != null && !userData.isInfinityMember()) {
                        // Stripping a trailing ".0" turns "150.0" into "150"; "10.05" stays as it
                        // is.
                        val emoneyFinal = emoney!!.removeSuffix(".0")
                        activity.binding!!.adminText.shareCodeText.text = String.format("%s%s", emoneyCurrency, emoneyFinal)
                        activity.binding!!.userNameText.emoneyAmountText.text = String.format("ValmeRix Money: %s%s", emoneyCurrency, emoneyFinal)
                        activity.binding!!.userNameText.emoneyAmountText.visibility = View.VISIBLE
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(data.message)) {
            // Any earlier alert dialog is dismissed before its reference is replaced.
            if (activity.alertDialog != null) activity.alertDialog!!.dismiss()

            builder.setMessage(data.message)
            builder.setCancelable(false)
            // DialogDismissListener type 0 dismisses activity.alertDialog, which is the dialog
            // created on the next line.
            builder.setPositiveButton(activity.getString(R.string.okay), DialogDismissListener(activity, 0))
            activity.alertDialog = builder.create()

            try {
                if (!activity.isFinishing) {
                    // When showDialog is false, the dialog is still created and stored but not
                    // shown.
                    if (!activity.isDestroyed && showDialog) {
                        activity.alertDialog?.show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onError(error: APIError) {}
}
