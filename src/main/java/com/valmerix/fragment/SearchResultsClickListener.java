/*
 * On a tap, switches the search results screen to tab index 3 through a static call.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

public final class SearchResultsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SearchResultActivity.selectTab(3);
    }
}
