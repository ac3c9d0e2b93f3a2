// Stand-in for PayU's payment UI (not served): the card expiry date picker dialog.
package com.payu.payuui.Widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class a extends DialogFragment {
    /** Receives the picked expiry as the app's expiry fields read it: the month (1 to 12) third, the year last. */
    public DatePickerDialog.OnDateSetListener x1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireActivity(), x1 == null ? null
                : (view, year, month, dayOfMonth) -> x1.onDateSet(view, dayOfMonth, month + 1, year),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // A card cannot expire in the past.
        dialog.getDatePicker().setMinDate(today.getTimeInMillis());
        return dialog;
    }
}
