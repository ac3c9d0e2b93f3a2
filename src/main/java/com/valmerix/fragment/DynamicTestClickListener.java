/*
 * Opens the payment screen from the dynamic test screen, passing the fragment's category id and
 * name, a course id of "0" and a fixed source label, and then logs an analytics event.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public final class DynamicTestClickListener implements View.OnClickListener {
    public final SubCourseFragment fragment;

    public DynamicTestClickListener(SubCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment must be attached, because startActivity throws IllegalStateException on a
        // fragment that is not added to an activity.
        if (fragment.isAdded()) {
            CommonUtil.Companion.onPurchaseClick(fragment.activity, "Dynamic Test");
            Bundle bundle = new Bundle();
            bundle.putString("catId", fragment.catId);
            bundle.putString("catName", fragment.catName);
            bundle.putString("courseId", "0");
            bundle.putString("source", "Dynamic Test Screen");
            Intent intent = new Intent(fragment.activity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
            fragment.analytics.logEvent("DynamicTest_unlimited_dyna_test_ad_click", null);
        }
    }
}
