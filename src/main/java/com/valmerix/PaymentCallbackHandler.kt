/*
 * Bundles three callback roles, chosen by constructor and by the index field. The JSONObject
 * constructor pairs a payment activity with a payload for validation: index 0 expects a
 * PaymentCardsActivity and any other index a SubscriptionPaymentBaseClass. On success the payload
 * is submitted to that activity's razorpay instance. The LearnFragment constructor sets index 2
 * for course-list item clicks, and the single-value constructor sets index 3. getValue and
 * setValue expose item as a delegated property, so assigning through the delegate changes what
 * later callbacks cast.
 */
package com.valmerix

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.callback.ItemClickCallback
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.PaymentCardBinding
import com.valmerix.datamodels.Course
import com.valmerix.fragment.LearnFragment
import com.valmerix.util.CourseNavigator
import com.razorpay.ValidationListener
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.json.JSONObject

class PaymentCallbackHandler : ValidationListener, ItemClickCallback, ReadWriteProperty<Any, Any?> {

    /**
     * Selects the branch in both validation callbacks; only 0 is tested, and every other value
     * takes the subscription path.
     */
    val index: Int
    /**
     * Holds the activity in the payment role and the Course list in the item-click role; each
     * callback casts it and throws ClassCastException if the wrong constructor was used.
     */
    var item: Any?
    override fun onValidationError(error: Map<String, String>) {
        when (index) {
            0 -> {
                val activityPaymentCards = item as PaymentCardsActivity
                (activityPaymentCards.getBinding().paymentCardBinding as PaymentCardBinding).rootView.visibility = View.GONE
                activityPaymentCards.getBinding().webView.visibility = View.GONE
                activityPaymentCards.handlePaymentFailure("Transaction Failed")
                // Loading is dismissed only when the activity is still alive and a loading dialog
                // is showing.
                if (!activityPaymentCards.isFinishing && !activityPaymentCards.isDestroyed && ProgressDialogHelper.isLoadingShowing()) ProgressDialogHelper.dismissLoading()
                Toast.makeText(
                    activityPaymentCards,
                    "Validation: " + error["field"] + " " + error["description"],
                    Toast.LENGTH_SHORT
                ).show()

            }

            else -> {
                error.toString()
                val activityPayment = item as SubscriptionPaymentBaseClass
                activityPayment.onPaymentFailed("Transaction Failed")
                if (!activityPayment.isFinishing && !activityPayment.isDestroyed && ProgressDialogHelper.isLoadingShowing()) ProgressDialogHelper.dismissLoading()
                Log.e("com.example", "Validation failed: " + error["field"] + " " + error["description"])
            }

        }
    }

    override fun onValidationSuccess() {
        when (index) {
            0 -> {
                val activityPayment = item as PaymentCardsActivity
                try {
                    activityPayment.getBinding().webView.visibility = View.VISIBLE
                    ProgressDialogHelper.showDefaultLoading(activityPayment)
                    // The card form is hidden only after submit returns without throwing; on an
                    // exception the catch hides it along with the web view.
                    activityPayment.razorpay!!.submit(payload as JSONObject, activityPayment)
                    (activityPayment.getBinding().paymentCardBinding as PaymentCardBinding).rootView.visibility = View.GONE

                } catch (e: Exception) {
                    ProgressDialogHelper.dismissLoading()
                    (activityPayment.getBinding().paymentCardBinding as PaymentCardBinding).rootView.visibility = View.GONE
                    activityPayment.getBinding().webView.visibility = View.GONE
                }
            }

            else -> {
                val subscriptionScreenActivity = item as SubscriptionPaymentBaseClass
                // Here the loading dialog is shown outside the try, and the catch dismisses it
                // only if it is still showing.
                ProgressDialogHelper.showDefaultLoading(subscriptionScreenActivity)
                try {
                    subscriptionScreenActivity.razorpay.submit(payload as JSONObject, subscriptionScreenActivity)
                } catch (e: Exception) {
                    e.message
                    if (ProgressDialogHelper.isLoadingShowing())
                        ProgressDialogHelper.dismissLoading()
                }
            }

        }
    }

    /**
     * The JSON payload in the payment role, or the LearnFragment in the item-click role.
     */
    val payload: Any?

    constructor(paymentCardsActivity: AppCompatActivity, jSONObject: JSONObject, i: Int) {
        this.index = i
        this.item = paymentCardsActivity
        payload = jSONObject
    }

    constructor(value: Any) {
        index = 3
        this.payload = value
        item = value
    }

    constructor(learnFragment: LearnFragment, list: List<*>) {
        index = 2
        this.payload = learnFragment
        item = list
    }

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: Any?
    ) {
        item = value
    }

    override fun onItemClick(pos: Int, v: View) {
        // Positions outside 0 until size, including -1, are ignored.
        if (pos > -1 && pos < (item as List<*>).size) {
            v.isClickable = true
            v.isEnabled = true
            // Opens the course at pos by its id, then logs the click to the fragment's analytics.
            CourseNavigator.openCourse(
                (payload as LearnFragment).activity,
                ((item as List<*>)[pos] as Course).getCourseId()
            )
            (payload as LearnFragment).firebaseAnalytics
                .logEvent("Sub_courses_for_you_click", null)
        }
    }
    public override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): Any? {
        return item
    }
}
