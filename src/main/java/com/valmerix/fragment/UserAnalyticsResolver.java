/*
 * Handles the user analytics counts response. On success, while the fragment is still added and
 * the body is non-null, it passes the counts to AnalysisFragment.updateLearningTime and caches
 * their JSON under the "GetUserAnalyticsCounts" key. On error it hides the counts layout.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.UserAnalyticsCounts;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

final public class UserAnalyticsResolver extends ResponseResolver<UserAnalyticsCounts> {
    public final AnalysisFragment statsFragment;

    public UserAnalyticsResolver(AnalysisFragment analysisFragment, FragmentActivity activity, String apiParam) {
        super(activity, "GetUserAnalyticsCounts", apiParam);
        this.statsFragment = analysisFragment;
    }

    @Override
    public void onError(APIError aPIError) {
        this.statsFragment.binding.analyticsCountsLayout.setVisibility(View.GONE);
    }

    @Override
    public void success(UserAnalyticsCounts userAnalyticsCounts) {
        // isAdded guards requireActivity below, which throws once the fragment is detached; a
        // response that arrives late is dropped without being cached.
        if (this.statsFragment.isAdded()) {
            if (userAnalyticsCounts != null) {
                // The UI is updated before the counts are cached, so a failure in the update
                // leaves the cache unchanged.
                AnalysisFragment.updateLearningTime(this.statsFragment, userAnalyticsCounts);
                CommonUtil.Companion.saveToCache(this.statsFragment.requireActivity(), "GetUserAnalyticsCounts", new Gson().toJson((Object) userAnalyticsCounts));
            }
        }
    }
}
