package androidx.compose.runtime

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceManager
import com.valmerix.activity.CourseListObserver
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.SearchContentFragment
import com.valmerix.util.CourseNavigator

/** Item clicks of the app's lists: the old plans screen's refund popup, a bundle bought together opens its plans, a course opens. */
class f1(@JvmField val a: Any, @JvmField val b: Int) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View) {
        when (b) {
            4 -> {
                val activity = a as SubscriptionPaymentActivity_Depricated
                activity.firebaseAnalytics.logEvent("Sub_halfScr_popup_2_buy_btn_click", null)
                activity.applyReferralCode("VALMERIX200", "0")
            }
            5 -> {
                val activity = (a as CourseListObserver).activity
                val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
                val bundle = Bundle()
                bundle.putString("catId", preferences.getString("catId", "0"))
                bundle.putString("catName", preferences.getString("catName", ""))
                bundle.putInt("bundleId", activity.bundleList[position].bundleId.toInt())
                bundle.putString("courseId", "0")
                activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
            }
            7 -> {
                val fragment = a as SearchContentFragment
                CourseNavigator.openCourse(fragment.requireActivity(), fragment.enrolledCourses[position].id)
            }
        }
    }
}
