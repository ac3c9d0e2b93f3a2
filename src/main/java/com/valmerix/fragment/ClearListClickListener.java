/*
 * On click, sets the enrolled adapter's itemCount to the full size of the fragment's
 * enrolledCourses, hides the empty view (8 is View.GONE) and notifies the adapter so every row is
 * rebound.
 */
package com.valmerix.fragment;

import android.view.View;

public final class ClearListClickListener implements View.OnClickListener {
    public final AnalysisFragment fragment;

    public ClearListClickListener(AnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.enrolledAdapter.itemCount = this.fragment.enrolledCourses.size();
        this.fragment.binding.emptyView.setVisibility(8);
        this.fragment.enrolledAdapter.notifyDataSetChanged();
    }
}
