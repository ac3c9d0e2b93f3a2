/*
 * Formats a card-number field as the user types and adapts the payment form to the detected card
 * type. onTextChanged detects the type once the text passes six characters and caches it in
 * cardType, then sets the card icon and caps the CVV and card-number lengths. afterTextChanged
 * then rewrites the text through CommonUtil.formatCardNumber. The isFormatting flag guards only
 * afterTextChanged, so the setText it issues re-enters onTextChanged, where the cached cardType
 * skips detection.
 */
package com.valmerix

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import com.valmerix.databinding.PaymentCardBinding
import com.valmerix.util.CommonUtil
import com.valmerix.util.PaymentUtil
import com.google.android.material.textfield.TextInputEditText

class CardNumberWatcher(
    val paymentUtil: PaymentUtil,
    val activity: PaymentCardsActivity,
    cardNumberField: TextInputEditText
) : TextWatcher {
    /**
     * Cached after the first detection and cleared only when the text drops to six characters or
     * fewer, so the type is looked up once per entry.
     */
    var cardType: String? = null  // Store detected card type
    var icon = 0
    var isFormatting = false // Prevents recursive loop
    val cardNumberField: EditText = cardNumberField

    override fun afterTextChanged(s: Editable) {
        if (isFormatting) return // Prevent recursive calls

        // A null result from the formatter leaves the text as typed.
        val formattedText = CommonUtil.formatCardNumber(s.toString())
        if (formattedText != null) {
            isFormatting = true
            cardNumberField.setText(formattedText)
            // The cursor goes to the end even when the edit was made in the middle of the number.
            cardNumberField.setSelection(formattedText.length) // Move cursor to the end
            isFormatting = false // Reset flag
        }
    }


    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val digits: String
        // The length counts spaces too: "4111 11" is seven characters and passes, and getCardType
        // then receives "411111".
        if (s.length > 6) {
            if (cardType == null) {
                digits = s.toString().replace(" ", "")
                cardType = paymentUtil.getCardType(digits)
            }
            // A detected type must be longer than one character before the icon and length limits
            // change.
            if (cardType != null && cardType!!.length > 1) {
                icon = paymentUtil.getCardIcon(cardType!!)
                ((activity.getBinding().paymentCardBinding as PaymentCardBinding).imageCardType as android.widget.ImageView).setImageResource(icon)

                // AMEX allows a four-character CVV, and every other type allows three.
                if (cardType == "AMEX")
                    ((activity.getBinding().paymentCardBinding as PaymentCardBinding).etCvv as android.widget.EditText).filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(4))
                else
                    ((activity.getBinding().paymentCardBinding as PaymentCardBinding).etCvv as android.widget.EditText).filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(3)
                    )

                // These limits apply to the field's text as shown, spaces included; an unmatched
                // type gets 19.
                cardType?.let { type ->
                    when (type) {
                        "AMEX" -> {
                            val amexFilter = InputFilter.LengthFilter(18)
                            cardNumberField.filters = arrayOf(amexFilter)
                        }

                        "DINR" -> {
                            val dinrFilter = InputFilter.LengthFilter(17)
                            cardNumberField.filters = arrayOf(dinrFilter)
                        }

                        "MAES", "SMAE" -> {
                            val maesFilter = InputFilter.LengthFilter(23)
                            cardNumberField.filters = arrayOf(maesFilter)
                        }

                        else -> {
                            val defaultFilter = InputFilter.LengthFilter(19)
                            cardNumberField.filters = arrayOf(defaultFilter)
                        }
                    }
                }
            }
        }else{
            // Resets the detected type, the icon and the CVV on every change that leaves six
            // characters or fewer, so the type is found again on the next longer input.
            cardType = null
            ((activity.getBinding().paymentCardBinding as PaymentCardBinding).imageCardType as android.widget.ImageView).setImageResource(
                com.valmerix.R.drawable.ic_debit_card)
            ((activity.getBinding().paymentCardBinding as PaymentCardBinding).etCvv as android.widget.EditText).text!!.clear()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
}
