/*
 * For a logged-in user, records the payment source, fills a bundle with course, category, bundle
 * id and infinity flag, opens the fragment's payment screen and then logs the tap. A logged-out
 * user's tap only hands the activity to a helper call.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class CourseAdClickListener implements View.OnClickListener {
    public final CourseSubFragment fragment;

    public CourseAdClickListener(CourseSubFragment courseSubFragment) {
        this.fragment = courseSubFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean isLogged;
        Bundle bundle;
        CourseSubFragment courseSubFragment = this.fragment;
        isLogged = CommonUtil.Companion.isLoggedIn(courseSubFragment.requireActivity());
        if (isLogged) {
            CommonUtil.Companion.trackPaymentSource(courseSubFragment.requireActivity(), "Course Bottom Floating Ad");
            bundle = new Bundle();
            bundle.putString("courseId", courseSubFragment.courseId);
            bundle.putString("source", "Course Ad");
            bundle.putString("ad_text", "StudyHub Premium");
            androidx.appcompat.widget.P.o(new StringBuilder("cid="), courseSubFragment.courseId, bundle, "id");
            bundle.putString("catId", courseSubFragment.catId);
            // bundleId and isInfinity are read from the fragment at tap time, so they reflect its
            // current state, not values captured when the listener was made.
            bundle.putInt("bundleId", courseSubFragment.bundleId);
            bundle.putBoolean("isInfinity", courseSubFragment.isInfinity);
            courseSubFragment.openPaymentScreen(bundle);
            courseSubFragment.analytics.logEvent("CourseScr_bottom_floating_act_ad_click", null);
        } else {
            com.payu.gpay.utils.c.v(courseSubFragment.requireActivity());
        }
    }
}
