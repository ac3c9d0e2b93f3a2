/*
 * Switches SearchResultActivity to tab index 2 when clicked, through its static selectTab.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

public final class SearchTypeTwoClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchResultActivity.selectTab(2);
    }
}
