/*
 * Handles the incorrect question count response for TestCourseActivity. It shares pendingCount
 * with another call, and whichever call finishes second brings the count to 2 and posts
 * ViewUpdateTask mode 1 on the UI thread.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.InCorrectQuestionCountModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Stores the incorrect question count result and updates the view once both pending calls are done.
 */
public final class TestInCorrectCountResolver extends ResponseResolver<InCorrectQuestionCountModel> {
    public final TestCourseActivity activity;

    public TestInCorrectCountResolver(TestCourseActivity activity, Activity context, String key) {
        super(context, "Test_InCorrectQuesCount", key);
        this.activity = activity;
    }

    @Override
    public void success(InCorrectQuestionCountModel data) {
        // A null body hides the incorrect questions view without incrementing pendingCount, so
        // this path does not post the update.
        if (data != null) {
            activity.isDynamicTest = data.isDynamicTest();
            activity.pendingCount++;
            if (activity.pendingCount == 2) {
                activity.runOnUiThread(new ViewUpdateTask(activity, 1));
            }
        } else {
            activity.binding.incorrectQuestionsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(APIError error) {
        activity.binding.incorrectQuestionsView.setVisibility(View.GONE);
        // Errors still count as completed, so a failure here does not block the update.
        activity.pendingCount++;
        if (activity.pendingCount == 2) {
            activity.runOnUiThread(new ViewUpdateTask(activity, 1));
        }
    }
}
