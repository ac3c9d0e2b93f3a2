package com.valmerix.activity

import android.os.Bundle
import android.view.View
import com.valmerix.databinding.DialogExitPopupBinding

/** The confirming button of the "leave the plans?" popup: closes the popup and the plans screen. */
class ExitOptionClickListener(
    private val fragment: PlansPurchaseFragment,
    private val position: Int,
    private val kind: Int,
    private val binding: DialogExitPopupBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle()
        bundle.putInt("Option_Index", position)
        fragment.firebaseAnalytics?.logEvent("Sub_Exitpopup_confirm", bundle)
        fragment.alertDialog?.dismiss()
        if (fragment.isAdded) fragment.requireActivity().finish()
    }
}
