/*
 * Handles a tap on the dynamic test ad: when a network is available it opens PaymentBaseActivity
 * with the fragment's category and a fixed source label, then logs an analytics event.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public final class TestTabDynamicTestClickListener implements View.OnClickListener {
    public final TestFragment fragment;

    public TestTabDynamicTestClickListener(TestFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TestFragment testFragment = this.fragment;
        FragmentActivity activity = testFragment.getActivity();
        // With no network, a helper is called with the host activity and the method returns before
        // any tracking, navigation or logging.
        if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
            com.payu.gpay.utils.c.v(testFragment.getActivity());
            return;
        }
        CommonUtil.Companion.trackPaymentSource(testFragment.activity, "Dynamic Test");
        Bundle bundle = new Bundle();
        // Category id and name are read from the fragment at click time, and courseId is always
        // "0" from this entry point.
        bundle.putString("catId", testFragment.catId);
        bundle.putString("catName", testFragment.catName);
        bundle.putString("courseId", "0");
        bundle.putString("source", "Dynamic Test Screen");
        Intent intent = new Intent(testFragment.activity, (Class<?>) PaymentBaseActivity.class);
        intent.putExtras(bundle);
        testFragment.startActivity(intent);
        // Logged after the payment screen is started, so offline taps never record this event.
        testFragment.analytics.logEvent("DynamicTest_unlimited_dyna_test_ad_click", null);
    }
}
