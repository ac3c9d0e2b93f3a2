/*
 * Takes the conversion-amount response for PlansPurchaseFragment and stores the converted showing
 * amount as the fragment's discountAmount. When showPopup is set, it also opens a bottom sheet
 * listing the returned currency options. The dialog and adapter are kept on the fragment. Errors
 * are ignored, so a failed call leaves discountAmount unchanged.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.valmerix.adapter.CurrencyAdapter
import com.valmerix.databinding.PaymentOptionBinding
import com.valmerix.datamodels.PriceDetails
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetDialog

class ConversionRateResolver(
    activity: FragmentActivity,
    private val fragment: PlansPurchaseFragment,
    s: String?,
    private val showPopup: Boolean
) : ResponseResolver<PriceDetails>(activity, true, true, "GetConvertionAmountv1", s) {

    override fun success(c: PriceDetails?) {
        if (c != null && !TextUtils.isEmpty(c.showingAmount)) {
            fragment.discountAmount = c.showingAmount!!.toDouble()
            Log.e("convertAmountParams", "___------" + fragment.discountAmount)
            Log.e("ppppp", "___" + fragment.discountAmount)
            // This copy of finalConvertedList goes to both the adapter and its click listener, so
            // both index the same items.
            val showConvertedPopup = ArrayList<PriceDetails.CurrencyOption>(c.finalConvertedList)
            if (showPopup) {
                val binding = PaymentOptionBinding.inflate(fragment.layoutInflater)
                val dialog = BottomSheetDialog(fragment.requireActivity()).apply {
                    setContentView(binding.root)
                }
                fragment.bottomSheetDialog2 = dialog
                fragment.bottomSheetDialog2!!.setCancelable(true)
                fragment.bottomSheetDialog2!!.setCanceledOnTouchOutside(true)

                try {
                    // isAdded is checked first because requireActivity throws on a detached
                    // fragment. Any exception from showing the dialog is only printed.
                    if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                        fragment.firebaseAnalytics!!.logEvent("Sub_curr_popup_view", null)
                        fragment.bottomSheetDialog2!!.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // The adapter is attached after show; the RecyclerView fills its rows once it has
                // the adapter.
                fragment.currencyOptionAdapter = CurrencyAdapter(
                    fragment.requireContext(),
                    showConvertedPopup,
                    fragment.currencyType,
                    CurrencyOptionClickListener(fragment, showConvertedPopup)
                )

                (binding.contentView as androidx.recyclerview.widget.RecyclerView).apply {
                    layoutManager = LinearLayoutManager(fragment.requireActivity())
                    adapter = fragment.currencyOptionAdapter
                }
            }
        }
    }

    override fun onError(error: APIError) {}
}
