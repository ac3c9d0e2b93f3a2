/*
 * Handles the Gpay choice in the course unlock sheet. It closes the sheet, logs an analytics event
 * and starts a payment of type 3 from values held on the SectionContentAdapter host. The user must
 * be cached and have a phone number, or only a message is shown. When the host's pageIndex is 8,
 * the payment goes through RecommendedDocActivity instead of PaymentUtil.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ToastHelper;

public final class CourseGpayClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final SectionContentAdapter host;
    public final PaymentUtil paymentUtil;

    public CourseGpayClickListener(SectionContentAdapter host, BottomSheetDialog dialog, PaymentUtil paymentUtil) {
        this.host = host;
        this.dialog = dialog;
        this.paymentUtil = paymentUtil;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.host.analytics.logEvent("App_unlock_SubPop_Gpay", null);
        UserProfile userProfile = this.host.userCache.getUser();
        if (userProfile != null && userProfile.hasPhoneNumber()) {
            // On page 8 the payment is handed to the hosting RecommendedDocActivity. If the
            // activity is of any other type, nothing starts, and the return still skips the
            // PaymentUtil path.
            if (this.host.pageIndex == 8) {
                Activity activity = this.host.activity;
                if (activity instanceof RecommendedDocActivity) {
                    ((RecommendedDocActivity) activity).startRazorpayPayment(3, this.host.nextCursor, this.host.filterLabel, this.host.statusText, this.host.totalCount, this.host.placeholderText, this.host.emptyMessage, this.host.contentType, this.host.shareUrl, this.host.lastUpdated, this.host.authorName);
                }
                return;
            }
            // loadingText is parsed as a double amount, with "" read as 0.0, so "499" gives 499.0.
            // filterLabel fills two consecutive arguments.
            this.paymentUtil.startPayment(3, this.host.nextCursor, this.host.filterLabel, this.host.filterLabel, this.host.totalCount, this.host.placeholderText, this.host.contentType, this.host.errorMessage, !this.host.loadingText.equals("") ? Double.parseDouble(this.host.loadingText) : 0.0d, this.host.shareUrl, this.host.lastUpdated, this.host.authorName);
            return;
        }
        // Reached when no user is cached or the user has no phone number.
        ToastHelper.showMessage(this.host.activity, "Phone number is required to proceed with the selected payment option.");
    }
}
