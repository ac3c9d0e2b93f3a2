/*
 * Handles the tap on one payment option in a bottom sheet shown by CourseContentAdapter. It closes
 * the sheet, logs an analytics event, and starts a payment only when the cached user profile has a
 * phone number; otherwise it shows a toast. Which payment call is made depends on the host's
 * gatewayId, and every purchase detail is read from the host's fields when the tap happens, not
 * when the listener is built.
 */
package com.valmerix.adapter;

import com.valmerix.Course.SubCourseActivity;

import android.view.View;

import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ToastHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PhonePeClickListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheet;
    public final CourseContentAdapter host;
    public final PaymentUtil paymentUtil;

    public PhonePeClickListener(CourseContentAdapter host, BottomSheetDialog bottomSheet, PaymentUtil paymentUtil) {
        this.host = host;
        this.bottomSheet = bottomSheet;
        this.paymentUtil = paymentUtil;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is closed before any check, so it is gone even when the phone-number check
        // fails.
        this.bottomSheet.dismiss();
        this.host.analytics.logEvent("App_unlock_SubPop_PhonePe", null);
        // A missing profile is handled the same way as a profile without a phone number.
        if (this.host.userCache.getProfile() != null && this.host.userCache.getProfile().hasPhoneNumber()) {
            // When gatewayId is 8, the Razorpay flow runs, but only inside SubCourseActivity;
            // any other host activity does nothing.
            if (this.host.gatewayId == 8) {
                if (this.host.activity instanceof SubCourseActivity) {
                    SubCourseActivity subCourseActivity__ = (SubCourseActivity) this.host.activity;
                    if (subCourseActivity__ != null) {
                        subCourseActivity__.startRazorpayPayment(4, this.host.courseId, this.host.courseName, this.host.categoryName, this.host.planId, this.host.bundleImage, this.host.bundleName, this.host.quantity, this.host.promoCode, this.host.referralCode, this.host.offerCode);
                    }
                }
            } else {
                // courseName is passed in two argument slots. An empty amountText gives an amount
                // of 0.0; any other text must parse as a double, or Double.parseDouble throws
                // NumberFormatException.
                this.paymentUtil.startPayment(4, this.host.courseId, this.host.courseName, this.host.courseName, this.host.planId, this.host.bundleImage, this.host.quantity, this.host.currency, !this.host.amountText.equals("") ? Double.parseDouble(this.host.amountText) : 0.0d, this.host.promoCode, this.host.referralCode, this.host.offerCode);
            }
        } else {
            ToastHelper.showMessage(this.host.activity, "Phone number is required to proceed with the selected payment option.");
        }
    }
}
