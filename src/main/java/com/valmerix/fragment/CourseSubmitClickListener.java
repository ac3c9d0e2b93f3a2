/*
 * Handles the submit button of the course feedback bottom sheet: it reads the fragment's current
 * rating and the trimmed comment, passes both to submitCourse, then closes the sheet.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.DialogFeedbackBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseSubmitClickListener implements View.OnClickListener {

    public final CourseSubFragment fragment;
    public final DialogFeedbackBinding binding;
    public final BottomSheetDialog dialog;

    public CourseSubmitClickListener(CourseSubFragment fragment, DialogFeedbackBinding binding, BottomSheetDialog bottomSheetDialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        float rating = fragment.rating;
        // An empty or whitespace-only comment becomes "" and is still submitted; no check is made
        // here.
        String trim = binding.etComment.getText().toString().trim();


        fragment.submitCourse(trim, rating);

        // submitCourse has already run in every case; this test only decides whether the sheet is
        // closed afterwards.
        if (!fragment.getHostActivity().isDestroyed() && !fragment.getHostActivity().isFinishing()) {
            dialog.dismiss(); // Dismiss only if activity is in a valid state
        }
    }
}
