/*
 * Implements the callbacks of com.paytm.pgsdk.f for PlansPurchaseFragment. Callbacks d and f pass
 * the transaction outcome to PlansPurchaseFragment.submitPayTmResponse. The other callbacks only
 * show a toast or an error dialog. Each one calls requireActivity(), which throws if the fragment
 * is no longer attached.
 */
package com.valmerix.activity

import android.os.Bundle
import android.widget.Toast

import com.valmerix.R
import com.valmerix.commondialog.SimpleDialogHelper

class PaytmCallback(private val fragment: PlansPurchaseFragment) : com.paytm.pgsdk.f {

    override fun f(s: String?) {
        Toast.makeText(fragment.requireActivity(), s, Toast.LENGTH_LONG).show()
        // The message is shown first, and then a response is submitted with no bundle.
        PlansPurchaseFragment.submitPayTmResponse(fragment,null)
    }

    override fun a(error: String, s1: String) {
        Toast.makeText(fragment.requireActivity(), "Unable to load webpage $error", Toast.LENGTH_LONG).show()
    }

    override fun c() {
        Toast.makeText(fragment.requireActivity(), "Network connection error: Check your internet connectivity", Toast.LENGTH_LONG).show()
    }

    override fun d(bundle: Bundle?) {
        // A null bundle is ignored, so nothing is submitted in that case.
        if (bundle != null){
            PlansPurchaseFragment.submitPayTmResponse(fragment,bundle)
        }
    }

    override fun b() {
        Toast.makeText(fragment.requireActivity(), "UI Error Some error occured while initializing UI of Payment Gateway Activity", Toast.LENGTH_LONG).show()
    }

    override fun e() {
        // The dialog has one button, and it only cancels the dialog; no retry is started from
        // here.
        SimpleDialogHelper(fragment.requireActivity()).showMessageDialog(
            fragment.getString(R.string.error), "Please retry with valid parameters",
            fragment.getString(R.string.okay), false
        ) { isButton2Clicked, dialog ->
            if (dialog != null) {
                dialog.cancel()
            }
        }
    }
}
