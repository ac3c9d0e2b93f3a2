/*
 * Dispatches a list-item click by type. Type 0 treats the host as PlansPurchaseFragment and the
 * data as a BottomSheetDialog; it stores the tapped course in preferences, opens
 * PracticeReviseActivity and closes the sheet. Any other type treats them as LearnFragmentNew and
 * a course list, and opens the course through CourseNavigator. The casts are not checked against
 * the type, so a mismatched fragment or data value throws ClassCastException.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Course
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.google.android.material.bottomsheet.BottomSheetDialog

class FragmentClickListener(private val fragment: Fragment, private val data: Any, private val type: Int) :
    ItemClickCallback {
    override fun onItemClick(pos: Int, v: View) {
        when (type) {
            0 -> {
                val fragment = fragment as PlansPurchaseFragment
                val bottomSheetDialog = data as BottomSheetDialog
                val now = SystemClock.elapsedRealtime()
                // Ignore repeated taps within one second
                if (now - fragment.lastClickTime > 1000) {
                    // courses is asserted non-null, and pos is used without a range check, so an
                    // out-of-range position throws.
                    val list: List<Course> = fragment.courses!!
                    // Saves the tapped course's id, name and image in the default preferences
                    // before the activity starts, each with its own edit and apply.
                    fragment.subscriptionViewModel.getDefaultPreferences().edit()
                        .putString("practiceReviseCourseId", list[pos].courseId).apply()
                    fragment.subscriptionViewModel.getDefaultPreferences().edit()
                        .putString("practiceReviseCourseName", list[pos].courseName).apply()
                    fragment.subscriptionViewModel.getDefaultPreferences().edit()
                        .putString("practiceReviseCourseImage", list[pos].image).apply()
                    val intent = Intent(fragment.requireActivity(), PracticeReviseActivity::class.java)
                    intent.putExtra("courseId", list[pos].courseId)
                    intent.putExtra("courseName", list[pos].courseName)
                    fragment.startActivity(intent)
                    bottomSheetDialog.dismiss()
                }
                // This is set on every tap, including ignored ones. A run of taps less than a
                // second apart therefore stays ignored until a full one-second gap.
                fragment.lastClickTime = now
            }

            else -> {
                val fragment = fragment as LearnFragmentNew
                val list = data as ArrayList<Course>
                // When this check returns false, the helper below runs with the activity and the
                // click is dropped, with no analytics event or navigation.
                if (!android.support.v4.media.a.t(fragment, "requireActivity(...)", CommonUtil.Companion)) {
                    com.payu.gpay.utils.c.v(fragment.requireActivity())
                    return
                }
                // Positions outside the list are skipped without logging or opening anything.
                if (pos > -1 && pos < list.size) {
                    fragment.learnViewModel.firebaseAnalytics.logEvent("LearnScr_PartnerCourses_Click", null)
                    val course = list[pos]
                    CourseNavigator.openCourse(
                        fragment.requireActivity(),
                        course.courseId,
                        course.image,
                        course.title,
                        course.courseType
                    )
                }
            }
        }
    }
}
