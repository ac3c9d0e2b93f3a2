package com.valmerix.activity;

import android.view.View;

/**
 * Opens the date picker when the field gains focus.
 */
public final class SubCourseFocusListener implements View.OnFocusChangeListener {
    public final SubCourseActivity__ subCourseActivity;

    public SubCourseFocusListener(SubCourseActivity__ subCourseActivity) {
        this.subCourseActivity = subCourseActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        SubCourseActivity__ a = subCourseActivity;
        // The isAdded check stops a second show of the same fragment, which would throw.
        if (hasFocus && !a.datePickerDialog.isAdded()) {
            a.datePickerDialog.x1 = a.dateSetListener;
            a.datePickerDialog.show(a.getSupportFragmentManager(), "DatePicker");
        }
    }
}
