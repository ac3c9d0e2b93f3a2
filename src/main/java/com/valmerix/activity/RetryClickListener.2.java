package com.valmerix.activity;

import android.view.View;

/**
 * The "try again" action for a network failure. It repeats the start request with the same
 * identifiers as the call that failed.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final StartQuizCallback owner;

    public RetryClickListener(StartQuizCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        StartQuizCallback ownerCallback = owner;
        // Reuses the values captured in the failed callback, not the activity's current fields.
        String quizId = ownerCallback.quizId;
        String quizGuid = ownerCallback.quizGuid;
        String courseId = ownerCallback.courseId;
        ownerCallback.owner.startQuiz2(quizId, quizGuid, courseId);
    }
}
