/*
 * Watches the card number field of a PlansPurchaseFragment: each edit is reformatted through
 * CommonUtil and written back with the cursor at the end, while the text length decides whether
 * PaymentUtil detects a card type. The detected type is cached in cardType and drives the card
 * icon, the CVV length limit and the number length limit. Dropping to six characters or fewer
 * clears the cache, resets the icon and empties the CVV field. The isFormatting flag ties the
 * write-back to afterTextChanged so that reformatted text is not formatted a second time.
 */
package com.valmerix.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import com.valmerix.util.CommonUtil
import com.valmerix.util.PaymentUtil

/** Formats the card number as it is typed and adapts the card icon and input limits to the detected card type. */
class CardNumberWatcher(fragment: PlansPurchaseFragment) : TextWatcher {
    val fragment: PlansPurchaseFragment
    // Set while the formatted text is written back, so that write does not trigger another formatting pass.
    var isFormatting: Boolean = false
    val paymentUtil: PaymentUtil
    /**
     * Detected type, cached until the text shrinks to six characters or fewer; null means no type
     * has been detected yet.
     */
    var cardType: String? = null

    init {
        this.fragment = fragment
        paymentUtil = PaymentUtil(fragment.requireActivity())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // The setText below calls this watcher again, and the flag makes that nested call return
        // at once. A null result from formatCardNumber leaves the text as typed.
        if (isFormatting) return
        val str = s.toString()
        val formattedCardNumber: String? = CommonUtil.formatCardNumber(str)
        if (formattedCardNumber != null) {
            isFormatting = true
            fragment.binding?.etCardNumber?.setText(formattedCardNumber)
            fragment.binding?.etCardNumber?.setSelection(formattedCardNumber.length)
            isFormatting = false
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The length includes the grouping spaces, so "4111 11" (7 characters) already triggers
        // detection, which runs on the six digits "411111".
        val length = s.length
        if (length > 6) {
            if (cardType == null) {
                val str = s.toString().replace(" ", "")
                cardType = paymentUtil.detectCardType(str)
            }
            Log.d("TAG", "isssues" + cardType + "sss")
            // Icon and limits are applied only for a type longer than one character; every type
            // other than AMEX gets a three-character CVV limit.
            if (cardType != null && cardType!!.length > 1) {
                val cardIconResourceId: Int = paymentUtil.getCardIcon(cardType!!)
                fragment.binding?.imageCardType?.setImageResource(cardIconResourceId)
                if ("AMEX" == cardType) {
                    fragment.binding?.etCvv?.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(4)
                    )
                } else {
                    fragment.binding?.etCvv?.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(3)
                    )
                }
                // Maximum card number input length per card type, grouping spaces included.
                when (cardType) {
                    "AMEX" -> fragment.binding?.etCardNumber?.filters =
                        arrayOf<InputFilter>(
                            InputFilter.LengthFilter(18)
                        )

                    "DINR" -> fragment.binding?.etCardNumber?.filters =
                        arrayOf<InputFilter>(
                            InputFilter.LengthFilter(17)
                        )

                    "MAES", "SMAE" -> fragment.binding?.etCardNumber?.filters =
                        arrayOf<InputFilter>(
                            InputFilter.LengthFilter(23)
                        )

                    else -> fragment.binding?.etCardNumber?.filters =
                        arrayOf<InputFilter>(
                            InputFilter.LengthFilter(19)
                        )
                }
            }
        } else {
            cardType = null
            fragment.binding?.imageCardType?.setImageResource(com.payu.payuui.e.icon_card)
            fragment.binding?.etCvv?.text?.clear()
        }
    }
}
