/*
 * Handles a tap on a study-package row. It checks connectivity, logs analytics events, stores the
 * package title in a shared static field and opens PaymentBaseActivity with the package's bundle
 * id. The adapter's activity and items, and the holder's position, are all read at click time, so
 * the handler follows the row if it moves.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.StudyPackage;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.apache.http.util.TextUtils;

public final class PackageClickListener implements View.OnClickListener {
  public final CourseListAdapter adapter;
  public final CourseListAdapter.ItemViewHolder holder;
  public final String catId;

  public PackageClickListener(
      CourseListAdapter adapter, CourseListAdapter.ItemViewHolder holder, String catId) {
    this.adapter = adapter;
    this.holder = holder;
    this.catId = catId;
  }

  @Override
  public void onClick(View v) {
    // When offline, the activity is passed to c.v and the handler returns with no event logged and
    // no screen opened.
    if (!CommonUtil.Companion.isNetworkAvailable(adapter.activity)) {
      com.payu.gpay.utils.c.v(adapter.activity);
      return;
    }
    int position;
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(adapter.activity);
    // Event names depend on the host: inside PaymentBaseActivity one event is logged, elsewhere
    // two.
    if (adapter.activity instanceof PaymentBaseActivity) {
      analytics.logEvent("Sub_StudyPackage_click", null);
    } else {
      analytics.logEvent("More_Packages_click", null);
      analytics.logEvent("Store_Packages_click", null);
    }
    position = holder.getBindingAdapterPosition();
    // A negative position (NO_POSITION, -1) means the holder is not bound; the analytics events
    // have already been logged by this point.
    if (position < 0) return;
    StudyPackage studyPackage = adapter.items.get(position);
    // The display name is used when non-empty; a null or empty one falls back to the plain name.
    if (TextUtils.isEmpty(studyPackage.getDisplayName()))
      AppConstants.selectedPackageTitle = studyPackage.getName();
    else AppConstants.selectedPackageTitle = studyPackage.getDisplayName();
    Bundle bundle = new Bundle();
    bundle.putString("catId", catId);
    bundle.putBoolean("isPackage", true);
    bundle.putInt("bundleId", studyPackage.getBundleId());
    bundle.putString("courseId", "0");
    Intent intent = new Intent(adapter.activity, PaymentBaseActivity.class);
    intent.putExtras(bundle);

    adapter.activity.startActivity(intent);
  }
}
