/*
 * Runs a search for a tapped suggestion. It checks connectivity, copies the suggestion into the
 * search box with the cursor at the end, opens SearchResultActivity with it and records it through
 * saveSearch.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class SearchSuggestionClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final String listItem;

    public SearchSuggestionClickListener(SearchActivity activity, String listItem) {
        this.activity = activity;
        this.listItem = listItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommonUtil.companion.getClass();
        SearchActivity searchActivity = this.activity;
        // Without a network, a helper is called with the activity and nothing else happens.
        if (!CommonUtil.Companion.isNetworkAvailable(searchActivity)) {
            com.payu.gpay.utils.c.v(searchActivity);
            return;
        }
        searchActivity.searchInput.setText(this.listItem);
        searchActivity.searchInput.setSelection(this.listItem.length());
        Bundle bundle = new Bundle();
        bundle.putString("query", this.listItem);
        bundle.putBoolean("FROM_LEARN_SCR", true);
        Intent intent = new Intent(searchActivity, (Class<?>) SearchResultActivity.class);
        intent.putExtras(bundle);
        // Request code 9000 identifies this result when it returns, and FROM_LEARN_SCR is set to
        // true for every suggestion search.
        searchActivity.startActivityForResult(intent, 9000);
        searchActivity.saveSearch(this.listItem);
    }
}
