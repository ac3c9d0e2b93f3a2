/*
 * Runs the same payment flow as the course ad: a logged-in user's tap records the payment source
 * and opens the fragment's payment screen with course, category, bundle id and infinity flag.
 * Unlike CourseAdClickListener, it logs no analytics event. A logged-out user's tap only hands the
 * activity to a helper call.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class CourseFloatingAdClickListener implements View.OnClickListener {
    public final CourseSubFragment fragment;

    public CourseFloatingAdClickListener(CourseSubFragment courseSubFragment) {
        this.fragment = courseSubFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean isLogged;
        CourseSubFragment courseSubFragment = this.fragment;
        isLogged = CommonUtil.Companion.isLoggedIn(courseSubFragment.requireActivity());
        if (isLogged) {
            CommonUtil.Companion.trackPaymentSource(courseSubFragment.requireActivity(), "Course Bottom Floating Ad");
            Bundle bundle = new Bundle();
            bundle.putString("courseId", courseSubFragment.courseId);
            bundle.putString("source", "Course Ad");
            bundle.putString("catId", courseSubFragment.catId);
            bundle.putString("ad_text", "StudyHub Premium");
            androidx.appcompat.widget.P.o(new StringBuilder("cid="), courseSubFragment.courseId, bundle, "id");
            bundle.putInt("bundleId", courseSubFragment.bundleId);
            bundle.putBoolean("isInfinity", courseSubFragment.isInfinity);
            courseSubFragment.openPaymentScreen(bundle);
            // This return keeps the logged-out helper call below from running for a logged-in
            // user.
            return;
        }
        com.payu.gpay.utils.c.v(courseSubFragment.requireActivity());
    }
}
