package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.RatingFeedbackBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Fifth star of the feedback sheet; the dialog argument is accepted but not kept.
 */
public final class RatingFiveClickListener implements View.OnClickListener {
    public final QuizScoreFragment quizFragment;
    public final RatingFeedbackBinding binding;

    public RatingFiveClickListener(RatingFeedbackBinding viewBinding, QuizScoreFragment fragment, BottomSheetDialog bottomSheetDialog) {
        this.quizFragment = fragment;
        this.binding = viewBinding;
    }

    @Override
    public void onClick(View view) {
        quizFragment.rating = 5.0f; // Set rating to 5 and update the stars accordingly
        quizFragment.updateRatingStars(5.0f, binding); // Update rating in QuizScoreFragment
    }
}
