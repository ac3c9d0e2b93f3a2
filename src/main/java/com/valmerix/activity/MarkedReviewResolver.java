/*
 * Handles the marked-questions response for a TestCourseActivity. A non-empty list is copied into
 * activity.chapters, and the marked layout is made to open TestActivity with those questions as
 * JSON; otherwise the layout is hidden. Each success then adds one to activity.pendingCount and,
 * when the count reaches 2, posts ViewUpdateTask kind 1 to the UI thread. Errors are ignored and
 * do not increment pendingCount.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

public final class MarkedReviewResolver extends ResponseResolver<MarkedQuestionsResponse> {

    public final TestCourseActivity activity;

    public MarkedReviewResolver(TestCourseActivity activity_, Activity context, String tag) {
        super(context, "Test_MarkedForReview", tag);
        activity = activity_;
    }

    @Override
    public final void onError(APIError error) {

    }

    @Override
    public void success(MarkedQuestionsResponse body) {

        // A non-null body must also return a non-null list, because size() is called on it
        // directly.
        if(body != null && body.getMarkedQuestions().size() != 0){
            activity.binding.markedLayout.setVisibility(View.VISIBLE);
            activity.chapters.clear();
            activity.isLoading = true;
            activity.chapters.addAll(body.getMarkedQuestions());
            activity.binding.markedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(activity, TestActivity.class);
                    intent.putExtra("isForMarkedQuestions", true);
                    // chapters is read when the layout is clicked, not when the response arrives,
                    // so later changes to the list are what gets sent.
                    intent.putExtra("markedQuesList", new Gson().toJson(activity.chapters));
                    activity.startActivity(intent);
                }
            });
        }else {
            activity.isLoading = false;
            activity.binding.markedLayout.setVisibility(View.GONE);
        }

        activity.pendingCount ++;
        // The update task is posted only when the count equals 2 exactly, so a third increment
        // does not post it again.
        if(activity.pendingCount == 2){
            activity.runOnUiThread(new ViewUpdateTask(activity, 1));
        }
    }

}
