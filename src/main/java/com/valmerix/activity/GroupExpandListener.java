/*
 * Collapses the previously selected plan group when a different group of the plans list expands,
 * and records the newly expanded position in the activity's selectedPlanIndex.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.widget.ExpandableListView;


public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final SubscriptionPaymentActivity_Depricated activity;


    public GroupExpandListener(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // A selectedPlanIndex of -1 means no group has been selected yet, so there is nothing to
        // collapse; expanding the already selected group again also skips the collapse.
        if (activity.selectedPlanIndex != -1 && groupPosition != activity.selectedPlanIndex) {
            // For group 5 with the third coupon flag set, the view-more button is clicked while
            // its label still reads "view more", before the old group is collapsed.
            if (groupPosition == 5) {
                if (activity.isCouponApplied3)
                    if (activity.binding.plansLayout.viewMoreText.getText().toString().equalsIgnoreCase(activity.getString(R.string.view_more))) {
                        activity.binding.plansLayout.viewMoreButton.performClick();
                    }
            }
            activity.binding.plansLayout.plansList.collapseGroup(activity.selectedPlanIndex);
        }
        // Recorded on every expand, including the first one, so the next expand knows which group
        // to collapse.
        activity.selectedPlanIndex = groupPosition;
    }
}
