/*
 * Opens the payment screen for the package shown in the clicked row. An analytics event keyed by
 * the adapter's category is logged first, then the holder's current position selects the package.
 * Its bundle id goes into the extras with catId, package flags and a course id of "0".
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.StudyPackage;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PackageExploreClickListener2 implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final CourseListAdapter.ItemViewHolder holder;
    public final String catId;

    public PackageExploreClickListener2(CourseListAdapter courseListAdapter, CourseListAdapter.ItemViewHolder itemViewHolder, String catId) {
        this.adapter = courseListAdapter;
        this.holder = itemViewHolder;
        this.catId = catId;
    }

    @Override
    public final void onClick(View view) {
        CourseListAdapter courseListAdapter = this.adapter;
        // The event name starts with the category id; for example, category 12 gives
        // "12_Packages_explore_click". It is logged before the position check, so a click on an
        // unbound row is still counted.
        FirebaseAnalytics.getInstance(courseListAdapter.activity).logEvent(courseListAdapter.categoryId + "_Packages_explore_click", null);
        int position = this.holder.getBindingAdapterPosition();
        // getBindingAdapterPosition returns -1 when the holder is not bound to a row; returning
        // avoids items.get(-1).
        if (position < 0) {
            return;
        }
        // Reading the position at click time picks the right package even after rows have moved.
        StudyPackage studyPackage = courseListAdapter.items.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("catId", this.catId);
        bundle.putBoolean("isPackage", true);
        bundle.putBoolean("showCourses", true);
        bundle.putInt("bundleId", studyPackage.getBundleId());
        bundle.putString("courseId", "0");
        Intent intent = new Intent(courseListAdapter.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        courseListAdapter.activity.startActivity(intent);
    }
}
