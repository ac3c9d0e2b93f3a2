/*
 * A second multi-purpose click listener. In mode 0 it casts its arguments to the planner sheet,
 * the course screen and the shared date reference, and selects the six-month option. In any other
 * mode it treats them as a result callback, a top-result item and that item's view holder.
 * Arguments of the wrong type throw ClassCastException when clicked.
 */
package com.valmerix.Course

import com.valmerix.R
import android.view.View
import androidx.core.content.ContextCompat
import com.valmerix.adapterk.TopTestsAdapter
import com.valmerix.databinding.PlannerBottomSheetBinding
import com.valmerix.model.OtherUsersTopResultsItem
import kotlin.jvm.internal.Ref

class CoursePlannerClickListener(private val firstArg: Any, private val secondArg: Any, private val thirdArg: Any, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // mode 0: six-month planner option; otherwise a top result item was tapped
        when (mode) {
            0 -> {
                val bottomSheetBinding = firstArg as PlannerBottomSheetBinding
                val activity = secondArg as CourseActivity
                val dateRef = thirdArg as Ref.ObjectRef<String>
                bottomSheetBinding.firstDurationOption.isSelected = false
                bottomSheetBinding.secondDurationOption.isSelected = false
                bottomSheetBinding.oneYearOption.isSelected = false
                // Only the six-month option stays selected and coloured primary, and the date is
                // set 180 days ahead in the shared reference so later listeners read it.
                bottomSheetBinding.sixMonthsOption.isSelected = true

                bottomSheetBinding.sixMonthsOption.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                bottomSheetBinding.secondDurationOption.setTextColor(ContextCompat.getColor(activity, R.color.grey_darker))
                bottomSheetBinding.firstDurationOption.setTextColor(ContextCompat.getColor(activity, R.color.grey_darker))
                bottomSheetBinding.oneYearOption.setTextColor(ContextCompat.getColor(activity, R.color.grey_darker))

                dateRef.element = CourseActivity.getDateAfterDays(180)
                bottomSheetBinding.selectedDateText.text =
                    CourseActivity.formatDate(dateRef.element)

                activity.viewModel.firebaseAnalytics.logEvent(
                    "CourseScr_planner6Months",
                    null
                )
            }
            else -> {
                val listener = firstArg as (OtherUsersTopResultsItem, Int) -> Unit
                val item = secondArg as OtherUsersTopResultsItem
                val holder = thirdArg as TopTestsAdapter.OtherUsersTopResultsViewHolder
                // The position is read at click time, so it reflects moves since binding; a holder
                // no longer bound to the adapter reports RecyclerView.NO_POSITION (-1).
                listener.invoke(item, holder.bindingAdapterPosition)
            }
        }
    }
}
