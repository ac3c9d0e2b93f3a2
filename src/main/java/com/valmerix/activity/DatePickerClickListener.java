/*
 * Shows the activity's payment date picker on click, handing it the activity's date listener
 * first.
 */
package com.valmerix.activity;

import android.view.View;

public final class DatePickerClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;
    public DatePickerClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Ignores taps while the picker is already added, so it isn't shown twice.
        if (!activity.paymentWidget.isAdded()) {
            activity.paymentWidget.x1 = activity.dateSetListener;
            activity.paymentWidget.show(activity.getSupportFragmentManager(), "DatePicker");
        }
    }
}
