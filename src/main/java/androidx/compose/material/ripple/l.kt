package androidx.compose.material.ripple

import android.util.Log
import android.widget.Toast
import com.razorpay.PaymentResultListener
import com.razorpay.ValidationListener
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import org.json.JSONObject

/** Razorpay's check of the payment fields; a valid payment is submitted. */
class l(@JvmField val a: Any, @JvmField val b: Any) : ValidationListener {
    override fun onValidationSuccess() {
        val activity = a as SubscriptionPaymentActivity_Depricated
        try {
            activity.razorpay.submit(b as JSONObject, activity as PaymentResultListener)
        } catch (e: Exception) {
            Log.e("com.example", "Exception: ", e)
        }
    }

    override fun onValidationError(errors: Map<String, String>) {
        Toast.makeText(a as SubscriptionPaymentActivity_Depricated,
            "Validation: " + errors["field"] + " " + errors["description"], Toast.LENGTH_SHORT).show()
    }
}
