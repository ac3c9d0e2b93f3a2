/*
 * When online, logs "pt_package_infinity" and opens the payment screen with bundle id 0, course id
 * "0" and the listener's category id.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PackageInfinityClickListener implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final String catId;

    public PackageInfinityClickListener(CourseListAdapter courseListAdapter, String catId) {
        this.adapter = courseListAdapter;
        this.catId = catId;
    }

    @Override
    public final void onClick(View view) {
        CourseListAdapter courseListAdapter = this.adapter;
        if (!CommonUtil.Companion.isNetworkAvailable(courseListAdapter.activity)) {
            // Offline, it hands the activity to c.v and stops, with no event logged and no screen
            // opened.
            com.payu.gpay.utils.c.v(courseListAdapter.activity);
            return;
        }
        FirebaseAnalytics.getInstance(courseListAdapter.activity).logEvent("pt_package_infinity", null);
        Bundle bundle = new Bundle();
        bundle.putInt("bundleId", 0);
        bundle.putString("catId", this.catId);
        bundle.putString("courseId", "0");
        Intent intent = new Intent(courseListAdapter.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        courseListAdapter.activity.startActivity(intent);
    }
}
