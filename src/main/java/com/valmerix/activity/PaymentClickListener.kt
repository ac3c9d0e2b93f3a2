/*
 * Handles two click actions on the plans purchase screen, chosen by actionType. Value 0 closes the
 * payment bottom sheet, records PayPal as the option and starts a PayPal payment with the view
 * model's ids, the fragment's coupon, plan type, currency and gift fields. Any other value logs
 * the coupon-apply event, hides the coupon box and applies promoCode as a referral code.
 */
package com.valmerix.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.util.PaymentUtil

class PaymentClickListener(val fragment: PlansPurchaseFragment, val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(actionType){
            0 -> {
                fragment.bottomSheetDialog!!.dismiss()
                fragment.paymentOption = "PayPal"
                val paymentUtil = PaymentUtil(fragment.requireActivity())
                // currencyType is rewritten in upper case only when non-null; a null currency is
                // passed on unchanged.
                fragment.currencyType?.let {
                    fragment.currencyType = it.uppercase()
                }
                paymentUtil.payWithPayPal(fragment.subscriptionViewModel.courseId,
                        fragment.subscriptionViewModel.bundleId,
                        fragment.subscriptionViewModel.categoryId,
                        fragment.couponCode,
                        fragment.purchasedType,
                        fragment.currencyType,
                        fragment.giftName, fragment.giftEmail, fragment.giftPhone,
                        fragment.subscriptionViewModel.paymentSource)
            }
            else -> {
                fragment.firebaseAnalytics!!.logEvent("Sub_couponBox_apply", null)
                (fragment.binding.includeHeader.couponBox as ConstraintLayout).visibility = View.GONE
                fragment.isUserLoggedIn = true
                fragment.applyReferralCode(fragment.promoCode, "0")
            }
        }
    }

}
