/*
 * Sends the user from a locked test in UnAttemptedTestFragment to PaymentBaseActivity for the
 * given course and bundle. On click it dismisses the fragment's loadingDialog when it can, logs
 * the click, and passes the stored category, course and bundle ids as extras.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;

public final class PaymentLockedClickListener implements View.OnClickListener {
    public final String courseId;
    public final int bundleId;
    public final UnAttemptedTestFragment fragment;

    public PaymentLockedClickListener(UnAttemptedTestFragment unAttemptedTestFragment, String courseId, int bundleId) {
        this.fragment = unAttemptedTestFragment;
        this.courseId = courseId;
        this.bundleId = bundleId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UnAttemptedTestFragment unAttemptedTestFragment = this.fragment;
        // Dismissal is skipped when there is no dialog or the activity is already finishing.
        if (unAttemptedTestFragment.loadingDialog != null && !unAttemptedTestFragment.activity.isFinishing()) {
            unAttemptedTestFragment.loadingDialog.dismiss();
        }
        Bundle bundle = androidx.appcompat.graphics.drawable.d.h(unAttemptedTestFragment.analytics, "Test_hdr_halfScr_popup_locked_btn_click", null);
        // Category values default to empty strings when not stored.
        bundle.putString("catId", unAttemptedTestFragment.preferences.getString("catId", ""));
        bundle.putString("catName", unAttemptedTestFragment.preferences.getString("catName", ""));
        bundle.putString("courseId", this.courseId);
        bundle.putInt("bundleId", this.bundleId);
        // A courseId of "42" gives an id of "cid=42".
        bundle.putString("id", "cid=" + this.courseId);
        Intent intent = new Intent(unAttemptedTestFragment.activity, (Class<?>) PaymentBaseActivity.class);
        intent.putExtras(bundle);
        unAttemptedTestFragment.startActivity(intent);
    }
}
