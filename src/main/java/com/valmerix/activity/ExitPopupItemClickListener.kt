/*
 * Reacts to a tap on one of the subscription exit-popup options by matching the tapped label from
 * AppConstants.exitPopupOptions and calling back into the owning PlansPurchaseFragment. Most
 * options hand off at once to a fragment method or button. The buy-later option builds a new
 * confirmation dialog and stores it in the fragment's alertDialog so that a later tap can dismiss
 * it. Its buttons are wired to other click listeners that take the same fragment.
 */
package com.valmerix.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import com.valmerix.R
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.DialogExitPopupBinding

class ExitPopupItemClickListener(
    val fragment: PlansPurchaseFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only indexes 0 to 3 are looked up, so a tap on any further row does nothing; the
        // option's text, not its index, picks the branch.
        if (position > -1 && position < 4) {
            when (AppConstants.exitPopupOptions[position]) {
                "I have a question" -> fragment.openSubscriptionBottomSheet(false)
                "I am not able to afford this" ->
                    fragment.submitProblemReport("I am not able to afford this", true)
                "Show me the payment options" -> {
                    val bundle = Bundle()
                    bundle.putString("Option_Name", AppConstants.exitPopupOptions[position])
                    // Throws if firebaseAnalytics is null; otherwise the chosen label is logged
                    // under Option_Name, and the payment-options button is then clicked in code,
                    // as if the user had tapped it.
                    fragment.firebaseAnalytics!!.logEvent("Sub_Exitpopup_click", bundle)
                    fragment.binding.btnPaymentOptions.performClick()
                }
                "I will buy later" -> {
                    // Any dialog the fragment is still showing is closed first, because the field
                    // is about to be overwritten with the new dialog.
                    if (fragment.alertDialog != null && fragment.alertDialog!!.isShowing) {
                        fragment.alertDialog!!.dismiss()
                    }
                    val mDialogBinding = DialogExitPopupBinding.inflate(fragment.layoutInflater)
                    mDialogBinding.llActions.visibility = View.VISIBLE

                    val button2 = mDialogBinding.tvNegative
                    val button1 = mDialogBinding.tvPositive
                    val text = mDialogBinding.tvMessage

                    // The offer-dependent wording is used only when this label sits at index 1 of
                    // the option list; at any other index the message comes from exitPopupMessages
                    // at the same index, and the positive button gets an ExitOptionClickListener.
                    if (position == 1) {
                        val subscriptionPlan = fragment.payUtilUseCases.getSubscriptionPaymentData()
                        // The offer title is checked case-sensitively: a title containing LAUNCH
                        // gets the bold launch-offer text, one containing Lowest gets the
                        // lowest-price text, and an empty or any other title falls back to the
                        // generic sale text.
                        if (!TextUtils.isEmpty(subscriptionPlan?.offerTitle) &&
                            subscriptionPlan?.offerTitle!!.contains("LAUNCH")
                        ) {
                            text.text = Html.fromHtml(
                                "Our <b>Launch Offer</b> is ending soon. Are you sure you want to buy later?"
                            )
                        } else if (!TextUtils.isEmpty(subscriptionPlan?.offerTitle) &&
                            subscriptionPlan?.offerTitle!!.contains("Lowest")) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    text.text = androidx.compose.ui.platform.J.a()
                                } else {
                                    text.text = "Our Lowest Price Sale  is ending soon. Are you sure you want to buy later?"
                                }
                        } else {
                            text.text = "Our Sale  is ending soon. Are you sure you want to buy later?"
                        }
                        button2.text = fragment.getString(R.string.buy_later)
                        button1.text = fragment.getString(R.string.buy_now)
                        mDialogBinding.etInput.visibility = View.GONE
                        button1.setOnClickListener(
                            PlansBottomSheetClickListener(fragment, 1)
                        )
                    } else {
                        text.text = AppConstants.exitPopupMessages[position]
                        button1.setOnClickListener(
                            ExitOptionClickListener(fragment, position, 0, mDialogBinding)
                        )
                    }

                    val builder =
                        AlertDialog.Builder(
                            fragment.requireActivity()
                        )
                    // Not cancelable, so a back press or a tap outside does not close it.
                    builder.setCancelable(false)
                    builder.setView(mDialogBinding.llRoot)
                    fragment.alertDialog = builder.create()

                    button2.setOnClickListener(PlansPurchaseClickListener(fragment, 2))

                    try {
                        // The dialog is shown only while the fragment is attached and its activity
                        // is neither finishing nor destroyed; the transparent window background
                        // removes the default dialog background behind the inflated layout.
                        if (fragment.isAdded &&
                            !fragment.requireActivity().isFinishing &&
                            !fragment.requireActivity().isDestroyed
                        ) {
                            fragment.alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            fragment.alertDialog!!.show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
