/*
 * Keeps the feedback dialog's submit button background in step with the comment text: the blue
 * rounded drawable when the text has non-whitespace content, the grey one otherwise. Only
 * afterTextChanged does any work; the other two TextWatcher callbacks are empty.
 */
package com.valmerix.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.databinding.DialogFeedbackBinding;

public final class CourseSearchTextWatcher implements TextWatcher {
    public final CourseSubFragment fragment;
    public final DialogFeedbackBinding binding;

    public CourseSearchTextWatcher(CourseSubFragment fragment, DialogFeedbackBinding dialogFeedbackBinding) {
        this.fragment = fragment;
        this.binding = dialogFeedbackBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Trimming first means input of only spaces, e.g. "   ", counts as empty and gets the grey
        // background; the check runs after every edit, so clearing the field switches back to
        // grey.
        if (editable.toString().trim().length() > 0) {
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the text changes.
            this.binding.tvSubmit.setBackground(ContextCompat.getDrawable(this.fragment.requireActivity(), R.drawable.btn_common_rounded_corner_blue_4));
        } else {
            this.binding.tvSubmit.setBackground(ContextCompat.getDrawable(this.fragment.requireActivity(), R.drawable.btn_common_rounded_corner_grey_4));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
