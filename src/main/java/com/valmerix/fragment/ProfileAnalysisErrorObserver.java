/*
 * Reacts to any change of an observed value, ignoring its content, by loading the cached
 * "UserProfile_Analysis_v2" response through the fragment's view model. It then observes the view
 * model's cached response with one CachedAnalysisObserver, created once in the constructor and
 * tied to the activity's lifecycle.
 */
package com.valmerix.fragment;

import androidx.lifecycle.Observer;

public final class ProfileAnalysisErrorObserver implements Observer {
    public final AnalysisFragment fragment;
    private final CachedAnalysisObserver cachedObserver;

    public ProfileAnalysisErrorObserver(AnalysisFragment analysisFragment) {
        this.fragment = analysisFragment;
        this.cachedObserver = new CachedAnalysisObserver(analysisFragment);
    }

    @Override
    public final void onChanged(Object obj) {
        // The cache load is requested before the observer is re-attached, and the observer picks
        // up the value whenever the cached response emits.
        this.fragment.discussViewModel.loadCached("UserProfile_Analysis_v2");
        // A single observer is kept on the cached response, so repeated errors do not add more.
        this.fragment.discussViewModel.cachedResponse.removeObserver(this.cachedObserver);
        // Observing with requireActivity ties delivery to the activity's lifecycle, not the
        // fragment's view.
        this.fragment.discussViewModel.cachedResponse.observe(this.fragment.requireActivity(), this.cachedObserver);
    }
}
