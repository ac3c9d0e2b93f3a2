package com.valmerix.fragment;

import androidx.lifecycle.Observer;

/**
 * When the analysis request fails, falls back to the cached copy saved by UserProfileObserver.
 */
public final class ProfileAnalysisErrorObserver implements Observer {
    public final AnalysisFragment fragment;

    public ProfileAnalysisErrorObserver(AnalysisFragment analysisFragment) {
        this.fragment = analysisFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.discussViewModel.loadCached("UserProfile_Analysis_v2");
        // Each call adds a new observer, so repeated errors pile up observers on the cached
        // response.
        this.fragment.discussViewModel.cachedResponse.observe(this.fragment.requireActivity(), new CachedAnalysisObserver(this.fragment));
    }
}
