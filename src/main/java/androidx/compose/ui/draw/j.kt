package androidx.compose.ui.draw

import android.util.Log
import android.view.View
import android.widget.Toast
import com.razorpay.ValidationListener
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.callback.ActionCallback
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.CategoryFragment
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.ProfileTimelineFragment
import com.valmerix.util.CourseNavigator

/**
 * Shared callback on a screen: the next timeline page, an enrolled course opened, Razorpay's check
 * of a card payment's fields.
 */
class j(@JvmField val a: Any) : ActionCallback, ItemClickCallback, ValidationListener {
    /** Loads the next page of the timeline. */
    override fun onAction() {
        (a as ProfileTimelineFragment).loadTimeline()
    }

    /** Opens the enrolled course that was tapped; on the old plans screen, the coupon popup's claim. */
    override fun onItemClick(position: Int, view: View) {
        if (a is SubscriptionPaymentActivity_Depricated) {
            a.firebaseAnalytics.logEvent("Sub_halfScr_popup_1_claim_btn_click", null)
            a.applyReferralCode("EDRV250", "0")
            return
        }
        val fragment = a as CategoryFragment
        if (position >= 0 && position < fragment.enrolledCourses.size) {
            CourseNavigator.openCourse(fragment.requireActivity(), fragment.enrolledCourses[position].id)
        }
    }

    /** The card fields are valid; the payment itself goes through the course screen's own flow. */
    override fun onValidationSuccess() {
        Log.d("com.example", "Validation passed")
    }

    override fun onValidationError(errors: Map<String, String>) {
        val fragment = a as CourseSubFragment
        Toast.makeText(fragment.requireActivity(),
            "Validation: " + errors["field"] + " " + errors["description"], Toast.LENGTH_SHORT).show()
    }
}
