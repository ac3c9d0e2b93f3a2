package com.valmerix.activity;

import android.view.View;

/**
 * The "try again" action for a network failure. It repeats the start request with the same
 * identifiers as the call that failed.
 * Built with the subscription screen instead, it shows the whole plan list.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final StartQuizCallback owner;

    public RetryClickListener(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
        this.owner = null;
    }

    public RetryClickListener(StartQuizCallback owner) {
        this.activity = null;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (owner != null) {
            StartQuizCallback ownerCallback = owner;
            // Reuses the values captured in the failed callback, not the activity's current fields.
            String quizId = ownerCallback.quizId;
            String quizGuid = ownerCallback.quizGuid;
            String courseId = ownerCallback.courseId;
            ownerCallback.owner.startQuiz2(quizId, quizGuid, courseId);
            return;
        }
        SubscriptionPaymentActivity_Depricated thisActivity = activity;
        try {
            thisActivity.binding.showAllPlansLayout.setVisibility(View.GONE);
            thisActivity.planAdapter.setItemLimit(thisActivity.selectedCourses.size());
            thisActivity.planAdapter.notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
