/*
 * Keeps at most one FAQ group expanded on the plans screen, tracking the open group in
 * fragment.gstStateIndex, where -1 means none is open.
 */
package com.valmerix.activity

import android.widget.ExpandableListView
import com.valmerix.R

class PlansGroupExpandListener(private val fragment: PlansPurchaseFragment): ExpandableListView.OnGroupExpandListener {
    override fun onGroupExpand(groupPosition: Int) {
        // Opening 5 while 2 is open collapses 2 and then stores 5; re-expanding the stored group
        // collapses nothing.
        if (fragment.gstStateIndex != -1 && groupPosition != fragment.gstStateIndex) {
            if (groupPosition == 5 && fragment.isFaqChanged
                && fragment.binding.faqLayout.tvViewMore.text.toString()
                    .equals(fragment.getString(R.string.view_more), ignoreCase = true)
            ) {
                fragment.binding.faqLayout.viewMoreLayout.performClick()
            }
            fragment.binding.faqLayout.faqListView.collapseGroup(fragment.gstStateIndex)
        }
        fragment.gstStateIndex = groupPosition
    }

}
