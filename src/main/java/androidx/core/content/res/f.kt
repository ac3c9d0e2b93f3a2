package androidx.core.content.res

import android.util.Log
import android.view.View
import android.widget.Toast
import com.razorpay.ValidationListener
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.customViews.ProgressDialogHelper
import org.json.JSONObject

/** Razorpay's check of the payment fields; a valid payment is submitted in the payment web view. */
class f(@JvmField val a: Any, @JvmField val b: Any, @JvmField val c: Int) : ValidationListener {
    override fun onValidationSuccess() {
        val activity = a as RecommendedDocActivity
        try {
            activity.paymentWebView.visibility = View.VISIBLE
            ProgressDialogHelper.showDefaultLoading(activity)
            activity.razorpay.submit(b as JSONObject, activity)
        } catch (e: Exception) {
            activity.paymentWebView.visibility = View.GONE
            if (ProgressDialogHelper.isLoadingShowing())
                ProgressDialogHelper.dismissLoading()
            Log.e("com.example", "Exception: ", e)
        }
    }

    override fun onValidationError(errors: Map<String, String>) {
        val activity = a as RecommendedDocActivity
        activity.paymentWebView.visibility = View.GONE
        if (!activity.isFinishing && !activity.isDestroyed && ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading()
        }
        Log.d("com.example", "Validation failed: " + errors["field"] + " " + errors["description"])
        Toast.makeText(activity, "Validation: " + errors["field"] + " " + errors["description"], Toast.LENGTH_SHORT).show()
    }
}
