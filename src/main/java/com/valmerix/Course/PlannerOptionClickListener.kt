/*
 * Serves two unrelated clicks through untyped targets whose meaning depends on clickType. With
 * clickType 0, target is the planner sheet binding, target2 the CourseActivity and target3 the
 * shared date Ref. The branch selects optionTwo and sets a date 90 days ahead. Any other clickType
 * treats target as a callback and calls it with the content item and the holder's position.
 */
package com.valmerix.Course

import com.valmerix.R
import android.view.View

import androidx.core.content.ContextCompat

import com.valmerix.adapterk.TeacherContentAdapter
import com.valmerix.databinding.PlannerBottomSheetBinding
import com.valmerix.model.UploadedTeachcontent

import kotlin.jvm.internal.Ref

class PlannerOptionClickListener(
    private val target: Any,
    private val target2: Any,
    private val target3: Any,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> (target as PlannerBottomSheetBinding).run {
                val activity = target2 as CourseActivity
                // This is an unchecked cast; the Ref is shared with the code that created the
                // listener, so that code sees the new date.
                val date = target3 as Ref.ObjectRef<String>
                optionOne.isSelected = false
                optionThree.isSelected = false
                optionFour.isSelected = false
                optionTwo.isSelected = true
                optionTwo.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                optionOne.setTextColor(ContextCompat.getColor(activity, R.color.grey_darker))
                optionThree.setTextColor(ContextCompat.getColor(activity, R.color.grey_darker))
                optionFour.setTextColor(ContextCompat.getColor(activity, R.color.grey_darker))
                // The offset is fixed at 90 days, which is why the event is logged as "3Months".
                date.element = CourseActivity.getDateAfterDays(90)
                selectedDate.text = CourseActivity.formatDate(date.element) + ""
                activity.viewModel.firebaseAnalytics.logEvent("CourseScr_planner3Months", null)
            }

            else ->
                (target as (UploadedTeachcontent, Int) -> Unit).invoke(
                    target2 as UploadedTeachcontent,
                    (target3 as TeacherContentAdapter.UploadedContentViewHolder).bindingAdapterPosition
                )
        }
    }
}
