/*
 * Handles two taps on the Learn screen's package panel, chosen by mode. Mode 0 folds the
 * included-courses list back to nine entries and logs it. Any other mode opens PaymentBaseActivity
 * with the stored category.
 */
package com.valmerix.fragment

import com.valmerix.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity

class LearnCourseClickListener(
    val fragment: LearnFragmentNew,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {

                // Each bindInfinityOption!! throws a NullPointerException if the view model holds
                // no binding.
                fragment.getLearnViewModel().run {
                    bindInfinityOption!!.viewAllLayout.visibility = View.VISIBLE
                    bindInfinityOption!!.viewLessCoursesCard.visibility = View.GONE
                    firebaseAnalytics.logEvent("Sub_courses_viewless_click", null)
                    // Courses past nine are counted in the label. With 7 courses the view-all row
                    // is hidden since all fit, 14 shows View 5 more, and 5 or fewer leave the row
                    // visible as set above.
                    if (includedCourseSize > 5) {
                        if (includedCourseSize <= 9) {
                            bindInfinityOption!!.viewAllLayout.visibility = View.GONE
                        } else {
                            bindInfinityOption!!.viewAllText.text =
                                String.format("View %s more", includedCourseSize - 9)
                        }
                    }
                    bindInfinityOption!!.viewAllText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down,
                        0
                    )


                    // Capping the adapter at nine matches the 9 subtracted in the label.
                    fragment.emoneyAdapter!!.max = 9
                    fragment.emoneyAdapter!!.notifyDataSetChanged()
                    firebaseAnalytics.logEvent("Sub_view_less_btn", null)
                }
            }

            else -> {
                fragment.getLearnViewModel().run {
                    firebaseAnalytics.logEvent("LearnScr_float_buynow_click", null)
                    val bundle = Bundle()
                    // Missing preference values fall back to the string 0.
                    bundle.putString("catId", defaultPreferences.getString("catId", "0"))
                    bundle.putString("catName", defaultPreferences.getString("catName", "0"))
                    bundle.putString("courseId", "0")
                    bundle.putString("inviteCode", "STUDYAPP200")
                    val intent =
                        Intent(fragment.requireActivity(), PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    // The activity is started without a request code, so no result comes back
                    // here.
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
