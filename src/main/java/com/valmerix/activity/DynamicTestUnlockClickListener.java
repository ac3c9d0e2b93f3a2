/*
 * Opens the payment screen from the dynamic test screen and passes the current category and bundle
 * in the extras. A screen view is recorded before the screen starts, and an ad-click event is
 * logged after it.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class DynamicTestUnlockClickListener implements View.OnClickListener {
    public final TestCourseActivity activity;

    public DynamicTestUnlockClickListener(TestCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final TestCourseActivity activity = this.activity;
        CommonUtil.companion.getClass();
        CommonUtil.Companion.trackScreen(activity.hostActivity, "Dynamic Test");
        Bundle bundle = new Bundle();
        bundle.putString("catId", activity.catId);
        bundle.putString("catName", activity.catName);
        // courseId is always sent as "0"; the category name, category id and bundleId carry the
        // purchase context.
        bundle.putString("courseId", "0");
        bundle.putString("source", "Dynamic Test Screen");
        bundle.putInt("bundleId", activity.bundleId);
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.analytics.logEvent("DynamicTest_unlimited_dyna_test_ad_click", null);
    }
}
