/*
 * Observes analysis responses for the profile screen. When the fragment is attached and the value
 * is non-null, it hands the response to the fragment's analysis handling, shows its summary, and
 * saves it as JSON under "UserProfile_Analysis_v2". It then loads the test results. That cache key
 * is the one ProfileAnalysisErrorObserver loads when a fresh response is not available.
 */
package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.model.UserProfileAnalysisV2Response;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

public final class UserProfileObserver implements Observer {

    public final AnalysisFragment fragment;

    public UserProfileObserver(AnalysisFragment analysisFragment) {
        this.fragment = analysisFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value must be a UserProfileAnalysisV2Response or null. Any other type
        // throws ClassCastException.
        UserProfileAnalysisV2Response userProfileAnalysisV2Response = (UserProfileAnalysisV2Response) obj;
        AnalysisFragment analysisFragment = this.fragment;
        // A null value or a detached fragment skips every step, including the cache write, so the
        // last saved copy stays in place.
        if (analysisFragment.isAdded() && userProfileAnalysisV2Response != null) {
            AnalysisFragment.handleAnalysisResponse(analysisFragment, userProfileAnalysisV2Response);
            analysisFragment.showSummary(userProfileAnalysisV2Response.getSummary());
            // The response is serialized with Gson after the views are updated, so the saved copy
            // holds exactly what was just shown.
            CommonUtil.Companion.saveCache(analysisFragment.requireActivity(), "UserProfile_Analysis_v2", new Gson().toJson(userProfileAnalysisV2Response));
            AnalysisFragment.loadTestResults(analysisFragment, userProfileAnalysisV2Response);
        }
    }
}
