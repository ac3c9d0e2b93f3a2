/*
 * Handles autocomplete results for SearchActivity. On success or error it stops and hides the
 * progress wheel, then rebuilds the activity's suggestionList and calls f() on suggestionAdapter.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.SearchCourseItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.ProgressWheel;

import java.util.ArrayList;

public final class SearchAutoCompleteResolver extends ResponseResolver<ArrayList<SearchCourseItem>> {
    public final ProgressWheel progressWheel;
    public final SearchActivity searchActivity;

    public SearchAutoCompleteResolver(SearchActivity searchActivity, Activity mContext, String screenName, ProgressWheel progressWheel) {
        super(mContext, "Search_Course_AutoComplete", screenName);
        this.searchActivity = searchActivity;
        this.progressWheel = progressWheel;
    }

    @Override
    public void success(ArrayList<SearchCourseItem> data) {
        progressWheel.stopSpinning();
        progressWheel.setVisibility(View.GONE);
        int count = data.size();
        SearchActivity a = searchActivity;
        if (count != 0) {
            // The list is cleared before refilling, so earlier suggestions never mix with the new
            // ones. Only the first 10 names are kept, e.g. 25 results give 10 suggestions.
            a.suggestionList.clear();
            for (int i = 0; i < Math.min(data.size(), 10); i++) {
                a.suggestionList.add(data.get(i).getName());
            }
            a.suggestionAdapter.f();
        } else {
            a.suggestionList.clear();
            a.suggestionAdapter.f();
        }
    }

    @Override
    public final void onError(APIError apiError) {
        progressWheel.stopSpinning();
        progressWheel.setVisibility(View.GONE);
        SearchActivity a = searchActivity;
        // An error leaves an empty suggestion list, the same state as a result with zero items.
        a.suggestionList.clear();
        a.suggestionAdapter.f();
    }

}
