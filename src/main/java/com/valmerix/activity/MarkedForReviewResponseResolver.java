/*
 * Processes the marked-for-review questions response for MarkedForReviewActivity. Both the success
 * and error paths hide the shimmer placeholder first. On success the code either shows the website
 * empty state or copies the questions into the activity's shared list and refreshes its adapter.
 * On error it chooses between the no-internet layout and a text placeholder.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.WebsiteViewBinding;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Fills the marked-for-review list, or shows the empty state when there are no questions.
 */
public final class MarkedForReviewResponseResolver extends ResponseResolver<MarkedQuestionsResponse> {
    public final MarkedForReviewActivity activity;

    public MarkedForReviewResponseResolver(MarkedForReviewActivity activity, Activity context, String key) {
        super(context, "Test_MarkedForReview", key);
        this.activity = activity;
    }

    @Override
    public void success(MarkedQuestionsResponse data) {
        CommonUtil.Companion.hideShimmer((ShimmerFrameLayout) activity.binding.shimmerLayout);
        ((RecyclerView) activity.binding.rvMarkedQuestions).setVisibility(View.VISIBLE);
        // A null response or an empty question list shows the website view, whose text opens the
        // website through CommonUtil, and returns before the list is touched.
        if (data == null || data.getQuestions().size() == 0) {
            ((ConstraintLayout) ((WebsiteViewBinding) activity.binding.websiteView).rootView).setVisibility(View.VISIBLE);
            ((TextView) ((WebsiteViewBinding) activity.binding.websiteView).llWebsiteWithText).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.Companion.openWebsite(activity, activity.preferences);
                }
            });
            return;
        }
        activity.binding.markedQuestionsLayout.setVisibility(View.VISIBLE);
        // Clear then addAll replaces the list, so a repeated response does not append duplicates
        // to what the adapter shows.
        activity.markedQuestions.clear();
        activity.markedQuestions.addAll(data.getQuestions());
        // More than five questions shows the show-more view: 6 questions shows it, 5 hides it.
        if (activity.markedQuestions.size() > 5) {
            activity.binding.showMoreView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.showMoreView.setVisibility(View.GONE);
        }
        activity.markedQuestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(APIError error) {
        CommonUtil.Companion.hideShimmer((ShimmerFrameLayout) activity.binding.shimmerLayout);
        if (error.isNoInternet()) {
            activity.noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            // A null error message becomes an empty string before it is set.
            activity.placeholderView.setText(error.getErrorMessage() != null ? error.getErrorMessage() : "");
            activity.noInternetLayout.setVisibility(View.GONE);
        }
    }
}
