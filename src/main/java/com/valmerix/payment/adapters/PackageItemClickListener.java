/*
 * Opens PaymentBaseActivity for the tapped study package. After a network check it logs analytics
 * and records the package image in a shared static field. It then passes the category id, a
 * package flag, the bundle id and a course id of "0" as extras.
 */
package com.valmerix.payment.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.StudyPackage;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.gpay.utils.c;

import org.apache.http.util.TextUtils;

public final class PackageItemClickListener implements View.OnClickListener {

    public final PackagesAdapter adapter;
    public final PackagesAdapter.PackageViewHolder holder;
    public final String catId;

    public PackageItemClickListener(PackagesAdapter adapter, PackagesAdapter.PackageViewHolder holder,
                             String catId) {
        this.adapter = adapter;
        this.holder = holder;
        this.catId = catId;
    }

    @Override
    public final void onClick(View view) {
        // Without a network the click ends here after c.v, so no analytics are logged and no
        // screen starts.
        if (!CommonUtil.Companion.isNetworkConnected(adapter.activity)) {
            c.v(adapter.activity);
            return;
        }
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(adapter.activity);
        // Clicks from inside a PaymentBaseActivity log one event; clicks from any other host log
        // two.
        if (adapter.activity instanceof PaymentBaseActivity) {
            analytics.logEvent("Sub_StudyPackage_click", null);
        } else {
            analytics.logEvent("More_Packages_click", null);
            analytics.logEvent("Store_Packages_click", null);
        }
        // The position is read from the holder at click time rather than captured at bind time, so
        // it follows the item if the list shifts.
        int pos = holder.getBindingAdapterPosition();
        StudyPackage data = adapter.packages.get(pos);

        // TextUtils.isEmpty is true for null or an empty string. In that case the general image is
        // stored instead of the package image.
        if (TextUtils.isEmpty(data.getPackageImage())) {
            AppConstants.selectedPackageImage = data.getImage();
        } else {
            AppConstants.selectedPackageImage = data.getPackageImage();
        }
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putBoolean("isPackage", true);
        bundle.putInt("bundleId", data.getBundleId());
        bundle.putString("courseId", "0");
        Intent intent = new Intent(adapter.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}
