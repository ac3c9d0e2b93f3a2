package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.RatingFeedbackBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Fourth star of the feedback sheet; the dialog argument is accepted but not kept.
 */
public final class RatingFourClickListener implements View.OnClickListener {
    public final QuizScoreFragment quizFragment;
    public final RatingFeedbackBinding binding;

    public RatingFourClickListener(RatingFeedbackBinding dialogBinding, QuizScoreFragment fragment, BottomSheetDialog bottomSheetDialog) {
        this.quizFragment = fragment;
        this.binding = dialogBinding;
    }

    @Override
    public void onClick(View view) {
        // Stored on the fragment so later submit logic reads the chosen value.
        quizFragment.rating = 4.0f;
        quizFragment.updateRatingStars(4.0f, binding);
    }
}
