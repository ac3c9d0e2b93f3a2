/*
 * Validates a due date chosen in a date picker and, when it falls inside the allowed window, shows
 * it on the planner bottom sheet. The picked date is written as yyyy-MM-dd into the shared
 * finalDate reference before any check runs. It is then compared with the minimum day count held
 * in days, while weeks is used only in the rejection message.
 */
package com.valmerix.Course

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.Toast
import com.valmerix.databinding.PlannerBottomSheetBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

class FutureDatePickedListener (
    val activity: CourseActivity,
    val binding: PlannerBottomSheetBinding,
    val days: Ref.IntRef,
    val weeks: Ref.IntRef,
    val finalDate: Ref.ObjectRef<String>,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

        val calendar = Calendar.getInstance()
        // calendar is set to the chosen date at midnight only when that date is strictly after
        // today; otherwise it keeps the current time.
        if((year > Calendar.getInstance().get(Calendar.YEAR))|| (year == Calendar.getInstance().get(Calendar.YEAR) && month > Calendar.getInstance().get(Calendar.MONTH)) || (year == Calendar.getInstance().get(Calendar.YEAR) && month == Calendar.getInstance().get(Calendar.MONTH) && dayOfMonth > Calendar.getInstance().get(Calendar.DAY_OF_MONTH))) {
            calendar[year, month, dayOfMonth, 0, 0] = 0
        }

        // DatePicker months are 0-based, so 1 is added before zero-padding. For example, month 2
        // and day 5 become 03 and 05.
        val monthString = if (month + 1 < 10) {
            "0" + (month + 1)
        } else {
            month + 1
        }
        val dayOfMonthString = if (dayOfMonth < 10) {
            "0$dayOfMonth"
        } else {
            dayOfMonth
        }
        finalDate.element = "$year-$monthString-$dayOfMonthString"
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val futureDate = sdf.parse(finalDate.element as String)

        val cal = Calendar.getInstance().time
        // Gives whole days between now and the picked date's midnight, truncated toward zero.
        // Picking tomorrow at 15:00 today leaves 9 hours, so the result is 0.
        val diff = (futureDate!!.time - cal.time) / (1000 * 60 * 60 * 24)
        val days1 = diff.toInt()

        if(days1 > days.element ){
            if((year > Calendar.getInstance().get(Calendar.YEAR))|| (year == Calendar.getInstance().get(Calendar.YEAR) && month > Calendar.getInstance().get(Calendar.MONTH)) || (year == Calendar.getInstance().get(Calendar.YEAR) && month == Calendar.getInstance().get(Calendar.MONTH) && dayOfMonth > Calendar.getInstance().get(Calendar.DAY_OF_MONTH))) {
                // Accepts a date this year, or next year up to the same month and day. From 10
                // March 2025, 10 March 2026 passes and 11 March 2026 is refused.
                if(year - Calendar.getInstance().get(Calendar.YEAR) < 2 && (year - Calendar.getInstance().get(Calendar.YEAR) != 1 || month < Calendar.getInstance().get(Calendar.MONTH) || (month == Calendar.getInstance().get(Calendar.MONTH) && dayOfMonth <= Calendar.getInstance().get(Calendar.DAY_OF_MONTH)))) {
                    val dueDate = "$dayOfMonthString/$monthString/$year"
                    binding.tvDueDate.text = "$dueDate"
                } else {
                    Toast.makeText(
                        activity.getHostContext(),
                        "Cannot be more than 1 year",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }else{
            Toast.makeText(activity.getHostContext(), "Cannot be less than ${weeks.element} weeks", Toast.LENGTH_SHORT).show()
        }
    }
}
