/*
 * Toggles the SearchCourseFragment exam list between a short and a full view by setting the exam
 * adapter's itemCount and switching tvViewMore's text and arrow. The current state is read back
 * from the button text, so the toggle relies on view_less2 and view_more differing.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.view.View;


import java.util.ArrayList;

public final class ViewMoreClickListener implements View.OnClickListener {
    public final SearchCourseFragment fragment;
    public final ArrayList items;

    public ViewMoreClickListener(SearchCourseFragment searchCourseFragment, ArrayList items) {
        this.fragment = searchCourseFragment;
        this.items = items;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchCourseFragment searchCourseFragment = this.fragment;
        boolean expanded = searchCourseFragment.binding.tvViewMore.getText().toString().equalsIgnoreCase(searchCourseFragment.getString(R.string.view_less2));
        ArrayList items = this.items;
        // Collapsing with five or fewer items keeps them all and hides the button, so 5 items
        // shows 5; with more, 4 are shown, so 7 items shows 4 and the button stays.
        if (expanded) {
            searchCourseFragment.examAdapter.notifyDataSetChanged();
            if (items.size() <= 5) {
                searchCourseFragment.binding.tvViewMore.setVisibility(8);
                searchCourseFragment.examAdapter.itemCount = items.size();
            } else {
                searchCourseFragment.examAdapter.itemCount = 4;
                searchCourseFragment.binding.tvViewMore.setVisibility(0);
            }
            searchCourseFragment.binding.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_blue, 0);
            searchCourseFragment.binding.tvViewMore.setText(searchCourseFragment.getString(R.string.view_more));
            return;
        }
        // Expanding shows every item in the captured list and notifies the adapter after itemCount
        // changes.
        searchCourseFragment.examAdapter.itemCount = items.size();
        searchCourseFragment.binding.tvViewMore.setText(searchCourseFragment.getString(R.string.view_less2));
        searchCourseFragment.binding.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0);
        searchCourseFragment.examAdapter.notifyDataSetChanged();
    }
}
