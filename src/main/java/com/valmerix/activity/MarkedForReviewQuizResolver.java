/*
 * Fills the marked-for-review question list from the Test_MarkedForReview_Quiz response. Both
 * callbacks first hide the activity's shimmer, and an error then puts its message into
 * placeholderView. A result either reveals emptyLayout or appends the questions to the activity's
 * markedQuestions list and refreshes markedQuestionAdapter.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * MarkedForReviewQuizResolver handles the Test_MarkedForReview_Quiz response.
 * It fills the list of questions marked for review, or shows the empty layout.
 */
public final class MarkedForReviewQuizResolver extends ResponseResolver<MarkedQuestionsResponse> {
    public final MarkedForReviewActivity activity;

    public MarkedForReviewQuizResolver(MarkedForReviewActivity activity, MarkedForReviewActivity hostActivity, String params) {
        super(hostActivity, "Test_MarkedForReview_Quiz", params);
        this.activity = activity;
    }

    @Override
    public final void onError(APIError error) {
        CommonUtil.Companion.hideShimmer((ShimmerFrameLayout) this.activity.binding.shimmerLayout);
        this.activity.placeholderView.setText(error.getMessage());
    }

    @Override
    public void success(MarkedQuestionsResponse markedQuestionsResponse) {
        CommonUtil.Companion.hideShimmer((ShimmerFrameLayout) this.activity.binding.shimmerLayout);
        ((RecyclerView) this.activity.binding.recyclerView).setVisibility(View.VISIBLE);
        // A null response and an empty question list both end here, leaving emptyLayout shown over
        // the list that was just made visible.
        if (markedQuestionsResponse == null || markedQuestionsResponse.getQuestions().size() == 0) {
            this.activity.binding.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.binding.emptyLayout.setVisibility(8);
        // Questions are appended, not replaced, so a second successful response adds its questions
        // after those already held.
        this.activity.markedQuestions.addAll(markedQuestionsResponse.getQuestions());
        this.activity.markedQuestionAdapter.notifyDataSetChanged();
    }
}
