/*
 * Handles the AddToUsersSavedList response for QuestionActivity. On success it swaps the save icon
 * to the saved drawable, sets isBookmarked and shows the "added to saved list" banner for 1.2
 * seconds; onError has an empty body.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SaveQuestionResolver extends ResponseResolver<ApiResponse> {
    public final QuestionActivity activity;

    public SaveQuestionResolver(QuestionActivity setupExamActivity, Activity activity, String listName) {
        super(activity, false, true, "AddToUsersSavedList", listName);
        this.activity = setupExamActivity;
    }

    @Override
    public final void onError(final APIError apiError) {
    }

    @Override
    public void success(final ApiResponse apiResponse) {
        QuestionActivity questionActivity = this.activity;
        questionActivity.ivSave.setImageDrawable(ContextCompat.getDrawable(questionActivity, R.drawable.ic_doubt_saved));
        questionActivity.isBookmarked = true;
        questionActivity.cvMarked.setVisibility(0);
        questionActivity.tvMarked.setText(questionActivity.getString(R.string.added_to_saved_list));

        // new Handler() uses the calling thread's Looper; 1200 ms later the banner is set to 8,
        // View.GONE, whatever the question screen shows by then.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                activity.cvMarked.setVisibility(8);
            }
        }, 1200L);
    }
}
