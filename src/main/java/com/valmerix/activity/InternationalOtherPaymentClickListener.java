/*
 * On click, refreshes the activity's userInfo from its user cache, marks "Other Payment Methods"
 * as the selected option and logs an analytics event; no payment flow starts here.
 */
package com.valmerix.activity;

import android.view.View;

public final class InternationalOtherPaymentClickListener implements View.OnClickListener {

    public final PaymentOptionActivity activity;

    public InternationalOtherPaymentClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.userInfo = activity.userCacheManager.getUserData();
        activity.selectedPaymentOption = "Other Payment Methods";
        activity.analytics.logEvent("Sub_intnational_pay_otherMethods_click", null);
    }
}
