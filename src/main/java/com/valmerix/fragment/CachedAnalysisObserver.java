package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.model.UserProfileAnalysisV2Response;

/**
 * Shows the cached profile analysis after the request failed; nothing is cached again.
 */
public final class CachedAnalysisObserver implements Observer {
    public final AnalysisFragment fragment;

    public CachedAnalysisObserver(AnalysisFragment analysisFragment) {
        this.fragment = analysisFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UserProfileAnalysisV2Response response = (UserProfileAnalysisV2Response) obj;
        if (fragment.isAdded() && response != null) {
            AnalysisFragment.handleAnalysisResponse(fragment, response);
            AnalysisFragment.loadTestResults(fragment, response);
        }
    }
}
