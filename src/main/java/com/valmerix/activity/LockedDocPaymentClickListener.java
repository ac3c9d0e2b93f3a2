/*
 * Handles the payment button in the locked-document popup. It closes the popup, checks
 * connectivity, and then opens the payment screen with the course and bundle captured at
 * construction. Without a connection it calls c.v with the activity and stops, so no payment
 * screen opens and no event bundle is built.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.util.CommonUtil;

public final class LockedDocPaymentClickListener implements View.OnClickListener {
    public final AllDocsOfCourses activity;
    public final String courseId;
    public final int bundleId;

    public LockedDocPaymentClickListener(AllDocsOfCourses activity, String courseId, int bundleId) {
        this.activity = activity;
        this.courseId = courseId;
        this.bundleId = bundleId;
    }

    @Override
    public final void onClick(View view) {
        final AllDocsOfCourses activity = this.activity;
        // The finishing check keeps dismiss from running on an activity that is being torn down; a
        // null dialog is skipped.
        if (activity.getLockedDialog() != null && !activity.requireActivity().isFinishing()) {
            activity.getLockedDialog().dismiss();
        }
        FragmentActivity requireActivity = activity.requireActivity();
        CommonUtil.companion.getClass();
        if (!CommonUtil.Companion.isConnected(requireActivity)) {
            com.payu.gpay.utils.c.v(activity.requireActivity());
            return;
        }
        Bundle bundle = androidx.appcompat.graphics.drawable.d.h(activity.firebaseAnalytics, "DocVid_hdr_popup_locked_btn_click", null);
        String courseId = this.courseId;
        bundle.putString("courseId", courseId);
        bundle.putInt("bundleId", this.bundleId);
        // The id extra repeats the course id in "cid=<id>" form, e.g. "cid=42" for courseId "42".
        bundle.putString("id", "cid=" + courseId);
        Intent intent = new Intent(activity.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
