/*
 * Handles a click on the first planner option. It marks optionOne as selected, greys out the other
 * three, stores a target date the given number of days ahead, shows that date in the sheet, and
 * logs an event that names the week count.
 */
package com.valmerix.Course

import com.valmerix.R
import android.view.View

import androidx.core.content.ContextCompat

import com.valmerix.databinding.PlannerBottomSheetBinding

import kotlin.jvm.internal.Ref

class PlannerDurationClickListener(
    private val activity: CourseActivity,
    private val bottomSheetBinding: PlannerBottomSheetBinding,
    private val days: Ref.IntRef,
    private val weeks: Ref.IntRef,
    private val date: Ref.ObjectRef<String>,
) : View.OnClickListener {

    override fun onClick(v: View) = activity.run {
        bottomSheetBinding.run {
            optionOne.isSelected = true
            optionTwo.isSelected = false
            optionThree.isSelected = false
            optionFour.isSelected = false
            optionOne.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            optionTwo.setTextColor(ContextCompat.getColor(activity, R.color.grey_darker))
            optionThree.setTextColor(ContextCompat.getColor(activity, R.color.grey_darker))
            optionFour.setTextColor(ContextCompat.getColor(activity, R.color.grey_darker))
            // days.element is read only now, so any change made to it after construction still
            // applies.
            date.element = CourseActivity.getDateAfterDays(days.element)
            selectedDate.text = CourseActivity.formatDate(date.element) + ""
            // With weeks.element equal to 4, the event name is "CourseScr_planner4weeks".
            viewModel.firebaseAnalytics.logEvent("CourseScr_planner" + weeks.element + "weeks", null)
        }
    }
}
