/*
 * Handles a tap on a currency option in the plans purchase screen. Every tap records the choice on
 * the fragment and replays the price animation. When the currency really changes, the listener
 * saves it to the default preferences and switches between the INR and international payment
 * layouts. It then moves the selection flag to the tapped option, logs an analytics event, closes
 * the sheet and asks again for a payment link or reapplies a pending code. All state lives on the
 * fragment and its view model; this class only changes it.
 */
package com.valmerix.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.PriceDetails.CurrencyOption

import java.util.ArrayList

class CurrencyOptionClickListener(
    private val fragment: PlansPurchaseFragment,
    private val currencies: ArrayList<CurrencyOption>
) : ItemClickCallback {
    override fun onItemClick(i: Int, view: View) {
        // These three steps run on every tap, even when the tapped option is the current currency;
        // only the block below is skipped for a repeat tap.
        fragment.currencyOptionClicked = true
        val model: CurrencyOption = currencies[i]
        fragment.newCurrencyType = model.currencybigN
        fragment.animatePrice(fragment.finalAmount, false)
        // The comparison ignores case, so picking "inr" while "INR" is active changes nothing
        // further.
        if (!fragment.currencyCode.equals(model.currencybigN, ignoreCase = true)) {
            fragment.currencyCode = model.currencybigN
            fragment.currencySymbol = model.currencySymbol
            // The new code and symbol are stored under temporary keys with apply(), so the write
            // runs in the background and the method goes on without waiting.
            fragment.subscriptionViewModel.defaultPreferences.edit()
                .putString("temporaryCurrency", fragment.currencyCode)
                .putString("temporaryCurrencySymbol", fragment.currencySymbol).apply()
            // INR hides the international layout and shows the Indian one; any other code does the
            // reverse. isInr is copied into subscriptionData only when that object exists.
            if (fragment.currencyCode.equals("INR", ignoreCase = true)) {
                fragment.subscriptionViewModel.isInr = true
                val data1 = fragment.subscriptionViewModel.subscriptionData
                if (data1 != null) {
                    data1.setInr(true)
                }
                val layout = fragment.binding.internationalPaymentLayout.container as ConstraintLayout
                layout.visibility = View.GONE
                fragment.binding.indianPaymentLayout.rootView.visibility = View.VISIBLE
            } else {
                fragment.subscriptionViewModel.isInr = false
                val data2 = fragment.subscriptionViewModel.subscriptionData
                if (data2 != null) {
                    data2.setInr(false)
                }
                val layout = fragment.binding.internationalPaymentLayout.container as ConstraintLayout
                layout.visibility = View.VISIBLE
                fragment.binding.indianPaymentLayout.rootView.visibility = View.GONE
            }
            // Clearing every flag first and then setting the tapped model leaves exactly one
            // option selected, because model is currencies[i].
            for (index in currencies.indices) {
                if (currencies[index].isSelected) {
                    currencies[index].setSelected(false)
                }
            }
            val bundle = Bundle()
            bundle.putString("currency_name", fragment.currencyCode)
            // firebaseAnalytics is force-unwrapped, so this throws if it was never set.
            fragment.firebaseAnalytics!!.logEvent("Sub_curr_popup_option_click", bundle)
            model.setSelected(true)
            fragment.isPaypalEnabled = model.isPaypalEnabled
            fragment.isCardEnabled = model.isCardEnabled
            fragment.currencyOptionAdapter.notifyDataSetChanged()
            if (fragment.bottomSheetDialog2 != null) {
                fragment.bottomSheetDialog2!!.dismiss()
            }

            Log.e(
                "PaymentBase_", "onClick:--- inviteCode...."
                        + fragment.couponCode + "....." + fragment.promoCode
            )
            // With both codes empty, a new payment link is requested. Otherwise the coupon code
            // wins over the promo code: coupon "" and promo "X" applies "X". The amount passed is
            // always empty.
            if (TextUtils.isEmpty(fragment.couponCode) && TextUtils.isEmpty(fragment.promoCode)) {
                fragment.createPaymentLink()
            } else if (!TextUtils.isEmpty(fragment.couponCode)) {
                fragment.applyReferralCode(fragment.couponCode, "")
            } else {
                fragment.applyReferralCode(fragment.promoCode, "")
            }
        }
    }
}
