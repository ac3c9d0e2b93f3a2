package com.valmerix.activity;

import android.view.View;

/**
 * A tap on a trending query: runs it as a search, like a tapped suggestion.
 */
public final class SearchQueryClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final String query;

    public SearchQueryClickListener(SearchActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Search_trending_click", null);
        new SearchSuggestionClickListener(activity, query).onClick(view);
    }
}
