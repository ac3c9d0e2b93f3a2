/*
 * Switches the search results screen to tab 3 through SearchResultActivity's static selectTab,
 * ignoring the tapped view.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

public final class SearchTabThreeClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        SearchResultActivity.selectTab(3);
    }
}
