package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Selects a plan from a bottom sheet and then closes the sheet.
 */
public final class BottomSheetActionListener implements View.OnClickListener {

    public final SubscriptionPaymentBaseClass subscriptionActivity;
    public final String planKey;
    public final BottomSheetDialog bottomSheet;

    /**
     * @param subscriptionActivity the outer activity instance (used to call selectPlan())
     * @param planKey              the plan key passed to selectPlan()
     * @param bottomSheet          the dialog to dismiss after the call
     */
    public BottomSheetActionListener(
            SubscriptionPaymentBaseClass subscriptionActivity,
            String planKey,
            BottomSheetDialog bottomSheet) {
        this.subscriptionActivity = subscriptionActivity;
        this.planKey = planKey;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        // planIndex is read here but never used afterwards.
        int planIndex = SubscriptionPaymentBaseClass.defaultPlanIndex;
        // The plan is selected before the sheet is dismissed, so the selection happens while the
        // sheet is still showing.
        subscriptionActivity.selectPlan(planKey);
        bottomSheet.dismiss();
    }
}
