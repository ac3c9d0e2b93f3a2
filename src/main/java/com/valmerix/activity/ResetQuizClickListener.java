/*
 * Action for the completion view: an unsubmitted quiz outside review mode is reset and its saved
 * progress keys are removed from prefs, while a submitted or review-mode quiz simply closes the
 * screen.
 */
package com.valmerix.activity;

import android.view.View;

public final class ResetQuizClickListener implements View.OnClickListener {
    public final NextButtonListener listener;

    public ResetQuizClickListener(NextButtonListener nextButtonListener) {
        this.listener = nextButtonListener;
    }

    @Override
    public final void onClick(View view) {
        NextButtonListener nextButtonListener = this.listener;
        TestActivity testActivity = nextButtonListener.activity;
        if (!testActivity.isQuizSubmitted && !testActivity.isReviewMode) {
            testActivity.resetQuiz(nextButtonListener.activity);
            // All four keys are built from quizKey and must match the strings used where they were
            // saved, including the space before page_position; each removal gets its own edit and
            // apply.
            nextButtonListener.activity.prefs.edit().remove(nextButtonListener.activity.quizKey).apply();
            nextButtonListener.activity.prefs.edit().remove(nextButtonListener.activity.quizKey + "incorrect").apply();
            nextButtonListener.activity.prefs.edit().remove(nextButtonListener.activity.quizKey + " page_position").apply();
            nextButtonListener.activity.prefs.edit().remove(nextButtonListener.activity.quizKey + "isNextTrue").apply();
            return;
        }
        testActivity.finish();
    }
}
