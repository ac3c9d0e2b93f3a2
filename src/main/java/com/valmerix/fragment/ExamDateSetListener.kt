/*
 * Handles the date picked for an exam. It accepts only a day after today and within the next
 * twelve months, stores it as "yyyy-MM-dd 00:00" in the shared selectedDate ref, shows it as
 * "dd/MM/yyyy", and restarts the fragment's countdown toward midnight of that day. Rejected dates
 * only show a toast. The fragment's timerHelper is shared state: the old timer is cancelled before
 * a new CountdownTextTimer is created and started, so one countdown replaces the other.
 */
package com.valmerix.fragment

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.Toast
import androidx.core.view.isVisible
import com.valmerix.activity.ActionClickListener4
import com.valmerix.databinding.ExamCountdownBinding
import com.valmerix.databinding.ListItemBinding2
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

class ExamDateSetListener(
    val selectedDate: Ref.ObjectRef<String>,
    val fragment: LearnFragmentNew,
    val examDateBinding: ListItemBinding2,
    val bottomSheet: BottomSheetDialog
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        if (year > Calendar.getInstance().get(Calendar.YEAR) || (year == Calendar.getInstance().get(
                Calendar.YEAR
            ) && month > Calendar.getInstance().get(Calendar.MONTH)) || (year == Calendar.getInstance().get(
                Calendar.YEAR
            ) && month == Calendar.getInstance()
                .get(Calendar.MONTH) && day > Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        ) {
            calendar.set(year, month, day, 0, 0, 0)
        }
        // DatePicker months are 0-based, so month+1 is zero-padded when below 10: month 8 gives
        // "09", month 9 gives "10".
        val sMonth: String = if (month < 9) {
            "0${(month + 1)}"
        } else {
            "${(month + 1)}"
        }
        val sDay: String = if (day < 10) {
            "0$day"
        } else {
            "$day"
        }
        // Written before the checks below, so the ref holds the picked value even when a toast
        // rejects it.
        selectedDate.element = "$year-$sMonth-$sDay 00:00"

        val text = "$sDay/$sMonth/$year"
        // Strictly after today means a later year, a later month of this year, or a later day of
        // this month; picking today itself shows the future-date toast.
        if (year > Calendar.getInstance().get(Calendar.YEAR) || (year == Calendar.getInstance()
                .get(Calendar.YEAR) && month > Calendar.getInstance()
                .get(Calendar.MONTH)) || (year == Calendar.getInstance().get(Calendar.YEAR) && month == Calendar.getInstance()
                .get(Calendar.MONTH) && day > Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        ) {
            // Accept only dates within the next 12 months
            if (year - Calendar.getInstance()
                    .get(Calendar.YEAR) < 2 && (year - Calendar.getInstance().get(Calendar.YEAR) != 1 || month < Calendar.getInstance().get(Calendar.MONTH))
            ) {
                // Reached only for this year, or for next year with a month index below today's.
                // With today in month 2, month 1 of next year passes and month 2 of next year is
                // rejected.
                examDateBinding.titleText.text = text
                val date = selectedDate.element
                // When the fragment is detached the countdown is not touched, though the title
                // text above is already set.
                if (fragment.isAdded) {
                    fragment.timerHelper?.cancel()
                    val timeBinding: ExamCountdownBinding = examDateBinding.includedBinding
                    timeBinding.layoutCountdown.isVisible = true
                    examDateBinding.actionText.isVisible = true

                    timeBinding.tvExamName.text =
                        "${fragment.getLearnViewModel().getCatNameEnrolled()} exam"
                    examDateBinding.subtitleText.setOnClickListener(
                        ActionClickListener4(fragment, date, bottomSheet)
                    )
                    // The pattern matches the string built above, so parsing yields local midnight
                    // of the picked day.
                    val dateA = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm", Locale.getDefault()
                    ).parse(date)
                    if (dateA!!.time != 0L) {
                        // Milliseconds from now until that midnight; positive because the day is
                        // after today.
                        val sub = dateA.time - System.currentTimeMillis()
                        fragment.timerHelper = CountdownTextTimer(examDateBinding, sub)
                        fragment.timerHelper?.start()
                    }
                }
            } else {
                Toast.makeText(
                    fragment.requireActivity(),
                    "Please select an exam date within the next 12 months. ",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                fragment.requireActivity(),
                "Please select a future date.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
