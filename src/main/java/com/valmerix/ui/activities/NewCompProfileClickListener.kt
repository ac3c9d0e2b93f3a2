/*
 * Click handler whose action is fixed by the type given at construction: type 0 only logs an
 * analytics event, and any other value opens the join-new-course screen.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.view.View
import com.valmerix.activity.JoinNewCourseActivity
import com.google.firebase.analytics.FirebaseAnalytics

class NewCompProfileClickListener(private val activity: NewCompProfileActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                FirebaseAnalytics.getInstance(activity).logEvent("OtherProfile_Comparison_click", null)
            }
            else -> {
                activity.startActivity(Intent(activity, JoinNewCourseActivity::class.java))
            }
        }
    }
}
