package com.valmerix.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;

import com.valmerix.R;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * After feedback is saved, stores the rating, shows a thank-you sheet and closes the screen after
 * 3 seconds.
 */
public final class FeedbackResponseResolver extends ResponseResolver<ApiResponse> {
    public final FeedbackActivity activity;

    public FeedbackResponseResolver(FeedbackActivity feedbackActivity, Activity activity, String paramsString) {
        super(activity, true, true, "AddFeedback", paramsString);
        this.activity = feedbackActivity;
    }

    /**
     * Errors are ignored; the screen stays open.
     */
    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(ApiResponse apiResponse) {
        FeedbackActivity feedbackActivity = this.activity;
        long launchCount = feedbackActivity.preferences.getLong("launch_count", 0L);
        SharedPreferences.Editor editor = feedbackActivity.preferences.edit();
        editor.putInt("user_app_rating", (int) feedbackActivity.ratingBar.getScore());
        // The current launch count is stored alongside the rating, recording when the rating was
        // given.
        editor.putLong("user_rating_count", launchCount);
        editor.apply();
        // Unless the user asked to be prompted again, they are never asked for a rating again.
        if (!feedbackActivity.askAgain) {
            SharedPreferences.Editor editor2 = feedbackActivity.preferences.edit();
            editor2.putBoolean("dontaskagain", true);
            editor2.apply();
        }
        feedbackActivity.thankYouDialog = new com.google.android.material.bottomsheet.h(feedbackActivity);
        feedbackActivity.thankYouDialog.setCancelable(true);
        feedbackActivity.thankYouDialog.setCanceledOnTouchOutside(true);
        feedbackActivity.thankYouDialog.setContentView(R.layout.dialog_thank_you);
        try {
            // The dialog is shown only while the activity is alive, because showing it on a
            // finishing activity throws.
            if (!feedbackActivity.isFinishing() && !feedbackActivity.isDestroyed()) {
                feedbackActivity.thankYouDialog.show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The activity finishes 3000 ms later even if the dialog was never shown.
        new Handler().postDelayed(new FeedbackDismissRunnable(this), 3000L);
    }
}
