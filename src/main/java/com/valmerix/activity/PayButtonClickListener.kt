package com.valmerix.activity

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.valmerix.datamodels.PaymentResponse2
import org.json.JSONObject
import java.util.Locale

class PayButtonClickListener(
    private val fragment: PlansPurchaseFragment,
    private val amount: String,
    private val phone: String,
    private val email: String,
    private val paymentData: PaymentResponse2
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Retrieve Entered card credentials from User
        Log.e("pppp", "card  razorpppppppp"+fragment.finalAmount+"__"+amount+"__"+fragment.actualAmount)
        val cardName = (fragment.cardBinding?.etName as? android.widget.TextView)?.text.toString()
        val cardNumber = (fragment.cardBinding?.etCardNumber as? android.widget.TextView)?.text.toString().replace(" ", "")
        var date = fragment.cardBinding?.etDate?.text.toString()
        var expiryMonth = ""
        var expiryYear = ""

        // The date is expected as "MM/YY". With no slash, indexOf gives -1 and substring throws.
        // That is caught, and date is cleared, so the check below stops the payment.
        if (!TextUtils.isEmpty(date)) {
            try {
                val index: Int = date.indexOf('/')
                expiryMonth = date.substring(0, index)
                expiryYear = date.substring(index + 1)
            } catch (e: Exception) {
                date = ""
                e.printStackTrace()
            }
        }
        val cvv = (fragment.cardBinding?.etCvv as? android.widget.TextView)?.text.toString()

        // All four card fields must be non-empty, or the click does nothing at all.
        if (!TextUtils.isEmpty(cvv) &&
            !TextUtils.isEmpty(date) && !TextUtils.isEmpty(cardName) &&
            !TextUtils.isEmpty(cardNumber)
        ) {
            // Use the entered amount, or fragment.finalAmount when it is empty
            var amountf = if (TextUtils.isEmpty(amount)) {
                fragment.finalAmount
            } else {
                // A non-numeric amount throws NumberFormatException here, and it is not caught.
                amount.toDouble()
            }
            // For example, 499.5 becomes 49950.0.
            amountf *= 100 //Payment amount should be in the smallest currency unit.
            //For example, if the charge amount is 50000 paise, then the customer is charged with INR 500.00.
            //Add Order Id which you got during order generation
            Log.e("pppp", "card  razorpppppppp"+amountf)

            var options: JSONObject? = null
            try {
                options = JSONObject();
                options.put("currency", fragment. currencyType!!.uppercase(Locale.getDefault()));
                // The value is rounded before it is narrowed to Int, so float error like
                // 49949.9999 still gives 49950.
                options.put("amount", Math.round(amountf).toInt())
                options.put("contact", phone)
                options.put("email", email)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (options != null) {
                try {
                    options.put("method", "card")
                    options.put("card[name]", cardName)
                    options.put("card[number]", cardNumber)
                    options.put("card[expiry_month]", expiryMonth)
                    options.put("card[expiry_year]", expiryYear)
                    options.put("card[cvv]", cvv)
                    options.put("order_id", fragment.orderId)

                    val notes = JSONObject()
                    // The five udf notes come from paymentData in a fixed order. The transaction
                    // id also goes along so the payment can be matched later.
                    notes.put("udf-1", paymentData.h())
                    notes.put("udf-2", paymentData.i())
                    notes.put("udf-3", paymentData.j())
                    notes.put("udf-4", paymentData.k())
                    notes.put("udf-5", paymentData.l())
                    notes.put("transactionId", fragment.subscriptionViewModel.transactionId)
                    notes.put("address", " ")

                    options.put("notes", notes)

                    // The payment only goes ahead through the callback that follows field
                    // validation. Any exception is only printed.
                    fragment.razorpay!!.validateFields(options, androidx.compose.ui.node.V(1, fragment, options))
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }


        }

    }
}
