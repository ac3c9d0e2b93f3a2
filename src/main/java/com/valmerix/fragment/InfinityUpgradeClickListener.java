/*
 * Sends the user from the dynamic test screen to PaymentBaseActivity. It records the payment
 * source first, then builds extras from the category saved in the fragment's prefs. It starts the
 * activity and logs an upgrade-click analytics event.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public final class InfinityUpgradeClickListener implements View.OnClickListener {
    public final DynamicTestFragment fragment;

    public InfinityUpgradeClickListener(DynamicTestFragment dynamicTestFragment) {
        this.fragment = dynamicTestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DynamicTestFragment dynamicTestFragment = this.fragment;
        CommonUtil.Companion.trackPaymentSource(dynamicTestFragment.requireActivity(), "Dynamic Test");
        Bundle bundle = new Bundle();
        // catId and catName fall back to "0" when prefs hold none, matching the fixed courseId of
        // "0".
        bundle.putString("catId", dynamicTestFragment.prefs.getString("catId", "0"));
        bundle.putString("catName", dynamicTestFragment.prefs.getString("catName", "0"));
        bundle.putString("courseId", "0");
        bundle.putString("source", "Dynamic Test Screen");
        Intent intent = new Intent(dynamicTestFragment.requireActivity(), (Class<?>) PaymentBaseActivity.class);
        intent.putExtras(bundle);
        dynamicTestFragment.startActivity(intent);
        dynamicTestFragment.analytics.logEvent("DynamicTest_Infinity_upgradw_click", null);
    }
}
