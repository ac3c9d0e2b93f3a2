/*
 * Opens SubCourseActivity's date picker when its view is clicked, after assigning the activity's
 * dateSetListener to the dialog's x1 field.
 */
package com.valmerix.activity;

import com.valmerix.Course.SubCourseActivity;

import android.view.View;

public final class SubCourseDatePickerClickListener implements View.OnClickListener {
    public final SubCourseActivity subCourseActivity;

    public SubCourseDatePickerClickListener(SubCourseActivity subCourseActivity) {
        this.subCourseActivity = subCourseActivity;
    }

    @Override
    public final void onClick(View v) {

        SubCourseActivity activity = subCourseActivity;
        // The isAdded check stops a second click from showing the same fragment again while it is
        // already attached.
        if (!activity.datePickerDialog.isAdded()) {
            activity.datePickerDialog.x1 = activity.dateSetListener;
            activity.datePickerDialog.show(activity.getSupportFragmentManager(), "DatePicker");
        }
    }
}
