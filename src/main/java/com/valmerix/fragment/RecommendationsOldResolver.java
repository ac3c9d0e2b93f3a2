/*
 * Fills the older-recommendations part of a RecommendedTestFragment from the "Recommendations_Old"
 * response. A non-empty test list hides the loading block, shows the header and the older section,
 * and attaches a TestListAdapter to rvOldRecommended. A null or empty list hides only that
 * section. An error hides only the loading block.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.CourseItemClickCallback2;
import com.valmerix.adapter.TestListAdapter;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * Fills the older recommendations section of RecommendedTestFragment.
 */
public final class RecommendationsOldResolver extends ResponseResolver<RecommendationsResponse> {
    public final RecommendedTestFragment fragment;

    public RecommendationsOldResolver(RecommendedTestFragment recommendedTestsFragment, Activity activity, String apiParam) {
        super(activity, "Recommendations_Old", apiParam);
        this.fragment = recommendedTestsFragment;
    }

    /**
     * The older section keeps whatever visibility it had before; only llLoading is hidden.
     */
    @Override
    public final void onError(APIError apiError) {
        ((LinearLayout) this.fragment.binding.llLoading).setVisibility(8);
    }

    @Override
    public void success(RecommendationsResponse recommendationsResponse) {
        ArrayList<Test> tests = recommendationsResponse.getTests();
        RecommendedTestFragment recommendedTestsFragment = this.fragment;
        // A null list and an empty list take the same path: only llOldRecommended is hidden, and
        // llLoading stays as it was.
        if (tests != null && recommendationsResponse.getTests().size() != 0) {
            ((LinearLayout) recommendedTestsFragment.binding.llLoading).setVisibility(8);
            recommendedTestsFragment.binding.recommendedHeader.setVisibility(0);
            ((LinearLayout) recommendedTestsFragment.binding.llOldRecommended).setVisibility(0);
            androidx.privacysandbox.ads.adservices.java.internal.a.h(1, (RecyclerView) recommendedTestsFragment.binding.rvOldRecommended);
            ((RecyclerView) recommendedTestsFragment.binding.rvOldRecommended).setAdapter(new TestListAdapter(recommendedTestsFragment.activity, recommendationsResponse.getTests(), new CourseItemClickCallback2(2, this, recommendationsResponse)));
            return;
        }
        ((LinearLayout) recommendedTestsFragment.binding.llOldRecommended).setVisibility(8);
    }
}
