/*
 * Handles taps on two home popups, with mode choosing both the action and how the untyped
 * constructor arguments are cast. Mode 0 expects a HomeActivity, an UpgradePopupBinding and an
 * AlertDialog. It logs a banner click, opens the payment screen with the popup's first text and
 * closes the popup. Any other mode expects a Ref.ObjectRef holding analytics params plus
 * SharedPreferences. It logs a plan-claim click and starts PaymentBaseActivity with the stored
 * category and a fixed invite code and source.
 */
package com.valmerix.home

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.databinding.UpgradePopupBinding
import com.valmerix.util.CommonUtil
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

class HomeViewClickListener(
    private val activity: Activity,
    private val binding: Any,
    private val dialog: Any,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Arguments of the wrong type for the mode throw ClassCastException at these
                // casts.
                val activity = activity as HomeActivity
                val binding = binding as UpgradePopupBinding
                val dialog = dialog as AlertDialog

                // 1. Emit 'half_screen_pop_banner_ad_click' event
                activity.homeViewModel.firebaseAnalytics.logEvent("half_screen_pop_banner_ad_click", null)

                // 2. Open the payment screen and close the popup
                activity.openPaymentScreen("Home Screen Fullscreen banner", binding.firstText.text.toString().trim())
                dialog.dismiss()
            }
            else -> {
                val bundle = binding as Ref.ObjectRef<Bundle>
                val sharedPreferences = dialog as SharedPreferences
                // Without a network connection nothing is logged and no payment screen opens.
                if (!CommonUtil.isNetworkConnected(activity)) {
                    com.payu.gpay.utils.c.v(activity)
                    return
                }
                FirebaseAnalytics.getInstance(activity).logEvent("Popup_halfScr_plans_claim_click", bundle.element)
                val extras = Bundle()
                // A missing category id or name falls back to "0", and courseId is always "0"
                // here.
                val categoryId = sharedPreferences.getString("catId", "0")
                val categoryName = sharedPreferences.getString("catName", "0")
                extras.putString("catId", categoryId)
                extras.putString("catName", categoryName)
                extras.putString("courseId", "0")
                extras.putString("inviteCode", "VALMERIX200")
                extras.putString("source", "special offer popup")
                extras.putInt("selectedPlan", CommonUtil.selectedPlan)
                val intent = Intent(activity, PaymentBaseActivity::class.java)
                intent.putExtras(extras)
                activity.startActivity(intent)
            }
        }
    }
}
