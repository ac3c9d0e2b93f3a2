/*
 * Opens a date picker for the course planner that starts at the date held in the shared reference
 * and refuses days before the planner's current day count. The picked date goes to
 * FutureDatePickedListener, which receives the same references.
 */
package com.valmerix.Course

import android.app.DatePickerDialog
import android.view.View
import com.valmerix.databinding.PlannerBottomSheetBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

class PlannerCalendarClickListener(
    private val activity: CourseActivity,
    private val bottomSheetBinding: PlannerBottomSheetBinding,
    private val daysRef: Ref.IntRef,
    private val weeksRef: Ref.IntRef,
    private val dateRef: Ref.ObjectRef<String>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Calendar.getInstance()
        val date = dateRef.element
        val year: Int
        val month: Int
        val day: Int
        val dateParts = date.split("-")

        // The stored date must split into three dash-separated parts; if it does not, or if a part
        // is not a number, the click throws.
        if (dateParts.size != 3) {
            throw IllegalArgumentException("Invalid date format. Expected yyyy-MM-dd.")
        }

        year = dateParts[0].toInt()
        month = dateParts[1].toInt()
        day = dateParts[2].toInt()

        // DatePickerDialog counts months from zero, so a stored month of 3 opens as 2.
        val datePickerDialog = DatePickerDialog(
            activity.hostContext, FutureDatePickedListener(activity, bottomSheetBinding, daysRef, weeksRef, dateRef),
            year, month - 1, day
        )
        // earliest selectable date is the planner's current day count from today
        val selectedDate = CourseActivity.getDateAfterDays(daysRef.element)
        // Any parse problem, including a null result, is rethrown as IllegalArgumentException
        // carrying the original message.
        val minDateMillis = try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            dateFormat.parse(selectedDate)?.time
                ?: throw IllegalArgumentException("Invalid date")
        } catch (e: Exception) {
            throw IllegalArgumentException("Error parsing date: ${e.message}")
        }
        datePickerDialog.datePicker.minDate = minDateMillis
        datePickerDialog.show()
        activity.viewModel.firebaseAnalytics.logEvent(
            "CourseScr_plannerCalendar",
            null
        )
    }
}
