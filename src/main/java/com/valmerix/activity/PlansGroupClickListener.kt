/*
 * Handles group taps in the plans screen's FAQ list: tapping group 5 while the FAQ data has
 * changed and the button still reads the view-more text clicks that button, and returning false
 * lets the list expand or collapse the group as usual.
 */
package com.valmerix.activity

import android.view.View
import android.widget.ExpandableListView
import com.valmerix.R

class PlansGroupClickListener(private val fragment: PlansPurchaseFragment): ExpandableListView.OnGroupClickListener {
    override fun onGroupClick(
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        id: Long
    ): Boolean {
        if (groupPosition == 5 && fragment.isFaqChanged
            && fragment.binding.faqLayout.tvViewMore.text.toString()
                .equals(fragment.getString(R.string.view_more), ignoreCase = true)
        ) {
            fragment.binding.faqLayout.viewMoreLayout.performClick()
        }
        return false
    }

}
