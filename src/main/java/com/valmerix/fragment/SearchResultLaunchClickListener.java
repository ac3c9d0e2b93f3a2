/*
 * On any click, switches SearchResultActivity to tab index 3; the clicked view is ignored.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

public final class SearchResultLaunchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SearchResultActivity.selectTab(3);
    }
}
