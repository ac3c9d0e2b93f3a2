/*
 * Logs an analytics event when a package's explore button in CourseListAdapter is tapped, then
 * opens PaymentBaseActivity in package mode.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PackageExploreClickListener implements View.OnClickListener {
    public final CourseListAdapter owner;
    public final String catId;
    public final int bundleId;

    public PackageExploreClickListener(CourseListAdapter courseListAdapter, String catId, int bundleId) {
        this.owner = courseListAdapter;
        this.catId = catId;
        this.bundleId = bundleId;
    }

    @Override
    public final void onClick(View view) {
        CourseListAdapter courseListAdapter = this.owner;
        // The event name is the owner's categoryId plus a fixed suffix; for example, categoryId
        // "12" logs "12_Packages_explore_click".
        FirebaseAnalytics.getInstance(courseListAdapter.activity).logEvent(courseListAdapter.categoryId + "_Packages_explore_click", null);
        Bundle bundle = new Bundle();
        bundle.putString("catId", this.catId);
        bundle.putBoolean("isPackage", true);
        bundle.putBoolean("showCourses", true);
        // bundleId is used as an index into the owner's items, and the extra carries that item's
        // getId(), not the index itself.
        bundle.putInt("bundleId", courseListAdapter.items.get(this.bundleId).getId());
        // A fixed courseId of "0" is sent, along with isPackage and showCourses set to true.
        bundle.putString("courseId", "0");
        Intent intent = new Intent(courseListAdapter.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        courseListAdapter.activity.startActivity(intent);
    }
}
