/*
 * Handles the Google Pay choice in a payment bottom sheet. It closes the sheet, logs an analytics
 * event and requires a saved phone number. It then starts payment through the hosting
 * SubCourseActivity or through PaymentUtil, using purchase data read from the
 * CourseContentAdapter's fields.
 */
package com.valmerix.adapter;

import com.valmerix.Course.SubCourseActivity;

import android.app.Activity;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ToastHelper;

public final class GPayClickListener implements View.OnClickListener {
    public final CourseContentAdapter host;
    public final BottomSheetDialog bottomSheet;
    public final PaymentUtil paymentUtil;

    public GPayClickListener(CourseContentAdapter courseContentAdapter, BottomSheetDialog bottomSheet, PaymentUtil paymentUtil) {
        this.host = courseContentAdapter;
        this.bottomSheet = bottomSheet;
        this.paymentUtil = paymentUtil;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is dismissed before any check, so it closes even when the phone number check
        // stops the payment.
        bottomSheet.dismiss();
        CourseContentAdapter courseContentAdapter = this.host;
        courseContentAdapter.firebaseAnalytics.logEvent("App_unlock_SubPop_Gpay", null);
        UserProfile userProfile = courseContentAdapter.userCacheManager.getUserProfile();
        Activity activity = courseContentAdapter.activity;
        // A missing profile and a profile without a phone number are treated alike: a toast is
        // shown and no payment starts.
        if (userProfile == null || !userProfile.hasPhoneNumber()) {
            ToastHelper.showToast(activity, "Phone number is required to proceed with the selected payment option.");
            return;
        }
        // Content type 8 sends payment through the hosting SubCourseActivity with the coupon
        // code. With any other host activity, nothing happens.
        if (courseContentAdapter.contentType == 8) {
            // When content type is 8 but the host is not a SubCourseActivity, the tap does nothing
            // after the event is logged.
            if (activity instanceof SubCourseActivity) {
                SubCourseActivity subCourseActivity = (SubCourseActivity) activity;
                if (subCourseActivity != null)
                    subCourseActivity.startPayment(3, courseContentAdapter.courseId,
                            courseContentAdapter.bundleId, courseContentAdapter.catId,
                            courseContentAdapter.planId, courseContentAdapter.catName, courseContentAdapter.couponCode, courseContentAdapter.purchaseSource,
                            courseContentAdapter.utmSource, courseContentAdapter.utmMedium, courseContentAdapter.utmCampaign);
            }
        } else {
            // Both paths pass 3 as the first argument. An empty amount becomes 0.0; any other
            // value is parsed, so "499" gives 499.0 and non-numeric text throws
            // NumberFormatException. Unlike the type-8 path, this call passes offerId and amount
            // and no coupon code.
            paymentUtil.startPayment(3, courseContentAdapter.courseId, courseContentAdapter.bundleId, courseContentAdapter.bundleId,
                    courseContentAdapter.planId, courseContentAdapter.catName, courseContentAdapter.purchaseSource, courseContentAdapter.offerId, (!courseContentAdapter.amount.equals("") ? Double.parseDouble(courseContentAdapter.amount) : 0.0d), courseContentAdapter.utmSource, courseContentAdapter.utmMedium, courseContentAdapter.utmCampaign);
        }
    }
}
