/*
 * Handles the recommendations reply for RecommendedDocFragment. The whole reply is saved as JSON
 * in the fragment's preferences together with the current date, and it is shown only if the
 * fragment is still attached and the reply is non-null.
 */
package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.DateUtils;
import com.google.gson.Gson;

public final class RecommendationsResolver extends ResponseResolver<RecommendationsResponse> {
    public final RecommendedDocFragment fragment;

    public RecommendationsResolver(RecommendedDocFragment recommendedDocFragment, FragmentActivity fragmentActivity, String apiParam) {
        super(fragmentActivity, "Recommendations", apiParam);
        this.fragment = recommendedDocFragment;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(RecommendationsResponse recommendationsResponse) {
        RecommendedDocFragment recommendedDocFragment = this.fragment;
        // Saving happens before the attached check, so a reply that arrives after the fragment is
        // detached still updates the stored copy; a null reply is stored as Gson's "null" text.
        recommendedDocFragment.preferences.edit().putString("RECOMMENDED_API_RESPONSE", new Gson().toJson(recommendationsResponse)).apply();
        recommendedDocFragment.preferences.edit().putString("RECOMENDATION_API_DATE", DateUtils.getCurrentDate()).apply();
        if (!recommendedDocFragment.isAdded() || recommendationsResponse == null) {
            return;
        }
        recommendedDocFragment.showRecommendations(recommendationsResponse);
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError aPIError) {
    }
}
