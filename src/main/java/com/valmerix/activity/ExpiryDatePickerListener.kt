package com.valmerix.activity

import android.app.DatePickerDialog
import android.util.Log
import android.widget.DatePicker

/**
 * Date-set listener that writes an expiry text into the card form.
 */
class ExpiryDatePickerListener(private val fragment: PlansPurchaseFragment) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datepicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        Log.e("ddd", "__"+dayOfMonth)
        // Year shown is dayOfMonth modulo 100, where the expiry picker reports the year, e.g. 2027
        // gives 27; month is the picker's month, 1 to 12.
        val theYear = dayOfMonth % 100
        fragment.cardBinding?.etDate?.setText(month.toString() + "/" + theYear)
        val isDateEmpty = fragment.cardBinding?.etDate?.text?.toString() == ""

    }
}
