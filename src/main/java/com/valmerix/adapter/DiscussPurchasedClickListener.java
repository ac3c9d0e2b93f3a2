/*
 * Handles a tap on an "also purchased" bundle in the feed. When the network is available, it opens
 * PaymentBaseActivity for the tapped bundle, with category data read from the adapter's
 * preferences.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.util.CommonUtil;

public final class DiscussPurchasedClickListener implements ItemClickCallback {
    public final FeedAdapter feedAdapter;

    public DiscussPurchasedClickListener(FeedAdapter feedAdapter) {
        this.feedAdapter = feedAdapter;
    }

    @Override
    public final void onItemClick(int position, View view) {
        FeedAdapter feedAdapter = this.feedAdapter;
        Activity activity = feedAdapter.activity;
        // With no network the tap ends here and no screen opens.
        if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
            com.payu.gpay.utils.c.v(activity);
            return;
        }
        // logs the click event and returns a fresh bundle for the payment screen
        Bundle bundle = androidx.appcompat.graphics.drawable.d.h(feedAdapter.analytics, "Discuss_also_purchased_click", null);
        // Missing preference values fall back to the text "0".
        bundle.putString("catId", feedAdapter.prefs.getString("catId", "0"));
        bundle.putString("catName", feedAdapter.prefs.getString("catName", "0"));
        // The bundle id is stored as text and parsed to an int, so a non-numeric id throws
        // NumberFormatException. The position must lie within boughtTogetherList.
        bundle.putInt("bundleId", Integer.parseInt(((BundleItem) feedAdapter.boughtTogetherList.get(position)).getBundleId()));
        // The course id is fixed at "0" for this purchase.
        bundle.putString("courseId", "0");
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
