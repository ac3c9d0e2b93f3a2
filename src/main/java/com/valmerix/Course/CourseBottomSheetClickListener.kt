/*
 * Closes a course bottom sheet and logs which button closed it. Action 0 logs a planner-update
 * exit, resets the planner on the CourseActivity and dismisses the sheet; any other action logs a
 * share-popup cancel and only dismisses it.
 */
package com.valmerix.Course

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class CourseBottomSheetClickListener(
    val activity: CourseActivity,
    val bottomSheetDialog: BottomSheetDialog, val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.viewModel.firebaseAnalytics.logEvent(
                    "CourseScr_plannerUpdateExit",
                    null
                )
                activity.resetPlanner()
                bottomSheetDialog.dismiss()
            }
            else -> {
                activity.viewModel.firebaseAnalytics.logEvent(
                    "Share_popup1_cancel",
                    null
                )
                bottomSheetDialog.dismiss()
            }
        }
    }
}
