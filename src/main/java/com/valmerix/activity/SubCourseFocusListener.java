/*
 * Opens SubCourseActivity's date picker when its view gains focus; this is the focus counterpart
 * of SubCourseDatePickerClickListener.
 */
package com.valmerix.activity;

import com.valmerix.Course.SubCourseActivity;

import android.view.View;

public final class SubCourseFocusListener implements View.OnFocusChangeListener {
    public final SubCourseActivity subCourseActivity;

    public SubCourseFocusListener(SubCourseActivity subCourseActivity) {
        this.subCourseActivity = subCourseActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        SubCourseActivity a = subCourseActivity;
        // Losing focus does nothing, and isAdded stops a repeat show while the picker fragment is
        // already attached.
        if (hasFocus && !a.datePickerDialog.isAdded()) {
            a.datePickerDialog.x1 = a.dateSetListener;
            a.datePickerDialog.show(a.getSupportFragmentManager(), "DatePicker");
        }
    }
}
