/*
 * Sets the quiz score fragment's rating to two stars and redraws the stars on the rating feedback
 * binding with the same value, so the stored rating and the display stay in step.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.RatingFeedbackBinding;

public final class QuizSpeedTwoClickListener implements View.OnClickListener {
    public final QuizScoreFragment fragment;
    public final RatingFeedbackBinding binding;

    public QuizSpeedTwoClickListener(RatingFeedbackBinding ratingFeedbackBinding, QuizScoreFragment quizScoreFragment, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.fragment = quizScoreFragment;
        this.binding = ratingFeedbackBinding;
    }

    @Override
    public final void onClick(View view) {
        QuizScoreFragment quizScoreFragment = this.fragment;
        quizScoreFragment.rating = 2.0f;
        quizScoreFragment.updateRatingStars(2.0f, this.binding);
    }
}
