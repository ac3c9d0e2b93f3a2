/*
 * Handles a tap on the ask-question control, using request state that SearchResultActivity keeps
 * in static fields. For a cached, verified user the switch on caseAskQ picks one route. Case 1
 * opens ForumActivity2 with the query, content id, course id and demand type. Cases 2 and 4 post
 * the question through the fragment. Case 3 sends a save-demand request built from the same
 * statics. Any other user only gets a toast.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.ForumActivity2;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ToastHelper;

public final class AskQuestionClickListener implements View.OnClickListener {
    public final QuestionSearchFragment owner;

    public AskQuestionClickListener(QuestionSearchFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both the null check and isVerified must pass; otherwise the toast below is the only
        // result.
        if (owner.userCache.getUser() != null && owner.userCache.getUser().isVerified()) {
            switch (SearchResultActivity.caseAskQ) {
                case 1:
                    Intent intent = new Intent(owner.activity, (Class<?>) ForumActivity2.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("caseAskQ", SearchResultActivity.caseAskQ);
                    bundle.putString("question_string", SearchResultActivity.query);
                    bundle.putLong("conId", SearchResultActivity.conId);
                    bundle.putString("courseId", SearchResultActivity.courseId);
                    bundle.putInt("DemandType", SearchResultActivity.demandType);
                    intent.putExtras(bundle);
                    // ForumActivity2's result comes back to the fragment with request code 1578.
                    owner.startActivityForResult(intent, 1578);
                    break;
                case 2:
                    owner.fromQuestion = true;
                    // Cases 2 and 4 run the same steps: set fromQuestion on the fragment, then
                    // post.
                    QuestionSearchFragment.postQuestion(owner);
                    break;
                case 3:
                    owner.fromQuestion = true;
                    CommonParams.Builder builder = new CommonParams.Builder();
                    androidx.compose.animation.core.f.f(owner.userCache, builder, "token", "apiKey",
                            "YOUR_API_KEY");
                    builder.add(SearchResultActivity.query, "Topic");
                    builder.add("", "Description");
                    builder.add(SearchResultActivity.demandType, "DemandType");
                    builder.add(SearchResultActivity.courseId, "SuggestedCourseId");
                    builder.add(SearchResultActivity.conId, "SuggestedContentId");
                    CommonParams params = new CommonParams(builder);
                    // The call is enqueued, so SaveDemandResolver handles the response
                    // asynchronously, holding the fragment, its activity and the params text.
                    RestClient.getApiService().saveDemand(params.getParams()).enqueue(new SaveDemandResolver(owner, owner.activity, params.toString()));
                    break;
                case 4:
                    owner.fromQuestion = true;
                    QuestionSearchFragment.postQuestion(owner);
                    break;
            }
            // Logged for any caseAskQ, including values outside 1 to 4 that match no case.
            owner.analytics.logEvent("Discuss_ask_askQues_click", null);
            return;
        }
        ToastHelper.show(owner.activity, "");
    }
}
