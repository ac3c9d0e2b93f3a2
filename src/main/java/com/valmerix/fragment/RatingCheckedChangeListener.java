package com.valmerix.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.R;
import com.valmerix.databinding.DialogFeedbackBinding;

/**
 * A rating picked on the course feedback sheet: the comment box opens and the submit button turns
 * blue, so the rating can be sent with or without a comment.
 */
public final class RatingCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final CourseSubFragment fragment;
    public final DialogFeedbackBinding binding;
    public final BottomSheetDialog dialog;

    public RatingCheckedChangeListener(CourseSubFragment fragment, DialogFeedbackBinding binding, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (!fragment.isAdded() || checkedId == -1) {
            return;
        }
        binding.llComment.setVisibility(View.VISIBLE);
        binding.tvSubmit.setBackground(ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.btn_common_rounded_corner_blue_4));
    }
}
