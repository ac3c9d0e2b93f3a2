/*
 * Applies the choice from a planner-update bottom sheet, read from an IntRef that other click
 * listeners write. Value 1 only closes the sheet. Value 2 closes it, clears this course's saved
 * schedule and requests a new one for the given number of days. Any other value closes the sheet
 * and opens the study planner.
 */
package com.valmerix.Course

import android.view.View
import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlannerUpdateClickListener(
    val activity: CourseActivity, val selectedItem: Ref.IntRef,
    val bottomSheetDialog: BottomSheetDialog, val days: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The event name carries the choice, for example CourseScr_plannerUpdate2.
        activity.viewModel.firebaseAnalytics.logEvent(
            "CourseScr_plannerUpdate${selectedItem.element}",
            null
        )
        if (selectedItem.element == 1)
            bottomSheetDialog.dismiss()
        else if (selectedItem.element == 2) {
            bottomSheetDialog.dismiss()
            // Both preference keys end with the course id, so only this course's schedule data is
            // removed.
            activity.viewModel.courseSchedulerPreferences.edit()
                .remove("courseSchedule${activity.viewModel.courseId}").apply()
            activity.viewModel.courseSchedulerPreferences.edit()
                .remove("constantForLag${activity.viewModel.courseId}").apply()
            activity.viewModel.courseScheduleLiveData.value =
                null
            activity.viewModel.insertCoursesAndPost()
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(
                activity.viewModel
                    .courseId, "courseId"
            )
            builder.add(days, "days")
            // userCache must be non-null here, or !! throws before the request starts.
            builder.add(activity.userCache!!.token(), "token")
            val params = CommonParams(builder)
            val viewModel = activity.viewModel
            val map = params.map
            activity.getHostContext()
            // The request runs on the Default dispatcher in viewModelScope, so it is cancelled
            // when the view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                viewModel.fetchFunctionality(map)
            }
        } else {
            bottomSheetDialog.dismiss()
            activity.showStudyPlanner()
        }
    }
}
