/*
 * Handles the two buttons of a course activity's bottom sheet: action 0 reopens the course through
 * CourseNavigator, and every other value records a declined store rating. Both paths dismiss the
 * sheet afterward.
 */
package com.valmerix.Course

import android.os.Bundle
import android.view.View
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.google.android.material.bottomsheet.BottomSheetDialog

class CourseOptionsClickListener(private val activity: CourseActivity,
                                 private val dialog: BottomSheetDialog,
                                 private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                // A missing subject or slug falls back to "0", and an unset first-load flag counts
                // as true.
                CourseNavigator.openCourse(
                    activity.hostActivity, activity.viewModel.courseId,
                    activity.viewModel.courseSubject?:"0",
                    activity.viewModel.courseSlug?:"0", activity.bundleId, activity.viewModel.isFirstLoad.value?:true
                )
                dialog.dismiss()
            }
            else -> {
                // userCache is forced non-null here, so a null cache throws before anything is
                // logged or dismissed.
                CommonUtil.trackUserEvent(activity.hostActivity, activity.userCache!!.getUserId(), "PlayStore_Rate_No", 1)
                val bundle = Bundle()
                bundle.putString("Screen_Name", "Quiz Result Screen")
                activity.viewModel.firebaseAnalytics.logEvent("PlayStore_Rating_Dismiss", bundle)
                dialog.dismiss()
            }
        }
    }
}
