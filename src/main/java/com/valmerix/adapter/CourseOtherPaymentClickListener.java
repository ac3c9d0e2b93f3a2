/*
 * Handles the "others" payment choice in the course unlock sheet. It logs an analytics event,
 * closes the sheet and opens PaymentOptionActivity for a result with request code 101. The
 * purchase details are copied from fields on the SectionContentAdapter host. The default gateway
 * given at construction is sent as an extra.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.datamodels.SubscriptionPaymentData;

public final class CourseOtherPaymentClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final SubscriptionPaymentData.DefaultPaymentGateway gateway;
    public final SectionContentAdapter host;

    public CourseOtherPaymentClickListener(SectionContentAdapter host, BottomSheetDialog dialog, SubscriptionPaymentData.DefaultPaymentGateway gateway) {
        this.host = host;
        this.dialog = dialog;
        this.gateway = gateway;
    }

    @Override
    public final void onClick(View view) {
        this.host.analytics.logEvent("App_unlock_SubPop_Others", null);
        this.dialog.dismiss();
        Intent intent = new Intent(this.host.activity, (Class<?>) PaymentOptionActivity.class);
        // totalCount goes out as the purchase type and nextCursor as the course id. filterLabel
        // fills both catId and catName.
        intent.putExtra("purchaseType", this.host.totalCount);
        intent.putExtra("courseId", this.host.nextCursor);
        intent.putExtra("catId", this.host.filterLabel);
        intent.putExtra("catName", this.host.filterLabel);
        intent.putExtra("inviteCode", this.host.placeholderText);
        // Both amounts are strings parsed to doubles, with "" read as 0.0. For example,
        // loadingText "999" and thumbnailUrl "799" give 999.0 and 799.0.
        intent.putExtra("actualAmount", !this.host.loadingText.equals("") ? Double.parseDouble(this.host.loadingText) : 0.0d);
        intent.putExtra("finalAmount", this.host.thumbnailUrl.equals("") ? 0.0d : Double.parseDouble(this.host.thumbnailUrl));
        intent.putExtra("currencyType", this.host.emptyMessage);
        intent.putExtra("currencySymbol", this.host.durationText);
        intent.putExtra("subscriptionValidDate", this.host.errorMessage);
        intent.putExtra("GiftName", this.host.shareUrl);
        intent.putExtra("GiftEmail", this.host.lastUpdated);
        intent.putExtra("GiftPhn", this.host.authorName);
        intent.putExtra("bundleId", this.host.contentType);
        intent.putExtra("bundleTitle", this.host.searchQuery);
        intent.putExtra("bundleImage", this.host.selectedTab);
        intent.putExtra("defaultPaymentGateway", this.gateway);
        // Request code 101 is the code the host activity's result callback receives for this
        // screen.
        this.host.activity.startActivityForResult(intent, 101);
    }
}
