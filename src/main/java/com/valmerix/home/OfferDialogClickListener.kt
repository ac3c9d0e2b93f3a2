/*
 * Click handler for the special-offer bottom sheet. Type 0 opens the FAQ screen and dismisses the
 * sheet. Any other type logs the offer click, opens the payment screen for the stored primary
 * bundle and cancels the sheet.
 */
package com.valmerix.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.FAQActivity
import com.valmerix.activity.PaymentBaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class OfferDialogClickListener(
    private val activity: HomeActivity,
    private val bottomSheetDialog: BottomSheetDialog,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                activity.startActivity(Intent(activity, FAQActivity::class.java))
                bottomSheetDialog.dismiss()
            }
            else -> {
                val bundle = Bundle()
                bundle.putString("courseId", "0")
                // The stored bundle id is a string parsed to Int. An unset value reads as "0", and
                // a non-numeric value throws NumberFormatException.
                bundle.putInt("bundleId", activity.homeViewModel.defaultPreferences!!.getString("bundleId_primary_cat", "0")!!.toInt())
                activity.homeViewModel.firebaseAnalytics.logEvent(
                    "${"half_screen_pop"}_Special_offer_click",
                    null
                )
                val intent = Intent(activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                bottomSheetDialog.cancel()
            }
        }
    }

}
