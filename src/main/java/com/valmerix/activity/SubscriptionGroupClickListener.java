/*
 * Tapping group 5 of the plans list forwards to the view-more button when a coupon is applied and
 * the button text still reads view more; for other groups this adds nothing.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.view.View;
import android.widget.ExpandableListView;


public final class SubscriptionGroupClickListener implements ExpandableListView.OnGroupClickListener {
  public final SubscriptionPaymentActivity_Depricated activity;

  public SubscriptionGroupClickListener(SubscriptionPaymentActivity_Depricated activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
    if (groupPosition == 5) {
      SubscriptionPaymentActivity_Depricated activity = this.activity;
      boolean canExpand;
      // The text is compared without case against the view_more string, so once the button shows
      // any other text the tap is not forwarded.
      if (activity.isCouponApplied3 && activity.binding.plansLayout.viewMoreText.getText().toString().equalsIgnoreCase(activity.getString(R.string.view_more))) {
        canExpand = true;
      } else {
        canExpand = false;
      }

      if (canExpand) {
        activity.binding.plansLayout.viewMoreButton.performClick();
      }
    }

    // Returning false leaves the click unhandled, so ExpandableListView still expands or collapses
    // the group as usual.
    return false;
  }
}
