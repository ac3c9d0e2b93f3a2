/*
 * Handles the recommended-people response for DiscussActivity by writing directly to that
 * activity's public views, list and adapter. Both outcomes first stop the pull-to-refresh spinner,
 * the shimmer placeholder and the progress view. A non-empty success caches the list as JSON under
 * "recommended_people", copies it into the activity's list and limits the visible rows to three.
 * An empty or failed response hides the whole section.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.ChatList;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Resolves a recommended people response and updates the DiscussActivity UI
 */
public final class RecommendedPeopleResolver extends ResponseResolver<ArrayList<ChatList>> {

    public final DiscussActivity discussActivity;

    public RecommendedPeopleResolver(DiscussActivity activity, Activity context, String apiName) {
        // Passes the fixed tag "RecomendedPeople" and the caller's API name to the base resolver.
        super(context, "RecomendedPeople", apiName);
        this.discussActivity = activity;
    }

    @Override
    public void onError(APIError error) {
        discussActivity.swipeRefreshLayout.setRefreshing(false);
        discussActivity.placeholderView.stopShimmer();
        discussActivity.placeholderView.setVisibility(View.GONE);
        discussActivity.progressView.setVisibility(View.GONE);

        // The error layout and the retry view appear only when the error says it should be shown;
        // otherwise just the error layout is hidden.
        if (error.shouldShowError()) {
            discussActivity.errorLayout.setVisibility(View.VISIBLE);
            discussActivity.retryView.setVisibility(View.VISIBLE);
        } else {
            discussActivity.errorLayout.setVisibility(View.GONE);
        }

        discussActivity.recommendedPeopleLayout.setVisibility(View.GONE);
        discussActivity.tvViewAllPeople.setVisibility(View.GONE);
    }

    @Override
    public void success(ArrayList<ChatList> chatListArrayList) {
        discussActivity.swipeRefreshLayout.setRefreshing(false);
        discussActivity.placeholderView.stopShimmer();
        discussActivity.placeholderView.setVisibility(View.GONE);
        discussActivity.progressView.setVisibility(View.GONE);

        // An empty list hides the section and leaves both the cached JSON and the activity's list
        // as they were.
        if (chatListArrayList.size() != 0) {
            Gson gson = new Gson();
            String listOfProducts = gson.toJson(chatListArrayList);
            CommonUtil.Companion.saveString(discussActivity, "recommended_people", listOfProducts);

            int count;
            discussActivity.recommendedPeopleLayout.setVisibility(View.VISIBLE);

            // More than three results shows three rows plus "view all"; for example, 5 results
            // give a count of 3, and 2 results give a count of 2 with no link.
            if (chatListArrayList.size() > 3) {
                count = 3;
                discussActivity.tvViewAllPeople.setVisibility(View.VISIBLE);
                discussActivity.tvViewAllPeople.setText(R.string.view_all);
            } else {
                count = chatListArrayList.size();
                discussActivity.tvViewAllPeople.setVisibility(View.GONE);
            }

            // The list contents are replaced in place rather than swapped for a new list, so any
            // holder of the same list reference sees the new entries.
            discussActivity.recommendedPeople.clear();
            discussActivity.recommendedPeople.addAll(chatListArrayList);
            // displayCount is set before the adapter call, so that call already sees the new row
            // limit.
            discussActivity.recommendedPeopleAdapter.displayCount = count;
            discussActivity.recommendedPeopleAdapter.f();
        } else {
            discussActivity.recommendedPeopleLayout.setVisibility(View.GONE);
            discussActivity.tvViewAllPeople.setVisibility(View.GONE);
        }
    }
}
