/*
 * Click listener that ignores the clicked view and switches SearchResultActivity to tab index 1
 * through a static call.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

public final class SearchResultClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchResultActivity.selectTab(1);
    }
}
