/*
 * Caches the recommendations response and today's date in the activity's preferences, then keeps a
 * non-empty content list and its JSON on RecommendedDocActivity. onError has an empty body.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.DateUtils;
import com.google.gson.Gson;

public final class RecommendationsResolver extends ResponseResolver<RecommendationsResponse> {
   public final RecommendedDocActivity activity;

    public RecommendationsResolver(RecommendedDocActivity activity, Activity host, String apiName) {
        super(host, "Recommendations", apiName);
        this.activity=activity;
    }

    @Override
    public void success(RecommendationsResponse response) {
        // The response and the date are saved before the list is checked, so an empty response
        // still replaces the cached one and its date.
        activity.prefs.edit()
                .putString("RECOMMENDED_API_RESPONSE", new Gson().toJson(response))
                .apply();
        activity.prefs.edit()
                .putString("RECOMENDATION_API_DATE", DateUtils.getTodayDate())
                .apply();
        if (response.getContentList() == null || response.getContentList().size() == 0) {
            return;
        }
        // contentList and recommendedJson change only for a non-empty list; otherwise they keep
        // their earlier values.
        activity.contentList = response.getContentList();
        activity.recommendedJson = new Gson().toJson(activity.contentList);
    }

    @Override
    public final void onError(APIError error) {
    }

}
