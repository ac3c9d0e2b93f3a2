/*
 * Click handler that switches SearchResultActivity to tab 2 through its static selectTab, ignoring
 * the clicked view.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

public final class StartSearchClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchResultActivity.selectTab(2);
    }
}
