/*
 * Opens the plans screen from PaymentFailureDialogFragment. On a tap it logs
 * App_unlock_SubPop_More_plans, saves Paid Content as the source, and starts PaymentBaseActivity
 * with the fragment's course, category and bundle values. The fragment is not dismissed here.
 */
package com.valmerix.commondialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public final class MorePlansClickListener implements View.OnClickListener {
    public final PaymentFailureDialogFragment fragment;

    public MorePlansClickListener(PaymentFailureDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PaymentFailureDialogFragment fragment = this.fragment;
        fragment.analytics.logEvent("App_unlock_SubPop_More_plans", null);
        CommonUtil.Companion companion = CommonUtil.Companion;
        FragmentActivity activity = fragment.requireActivity();
        companion.getClass();
        CommonUtil.Companion.saveSource(activity, "Paid Content");
        Bundle bundle = new Bundle();
        // Values are copied as they are at tap time; null strings are passed on as null extras.
        bundle.putString("courseId", fragment.courseId);
        bundle.putString("catId", fragment.prefCatId);
        bundle.putString("catName", fragment.prefCatName);
        bundle.putString("source", "Paid Content");
        bundle.putInt("bundleId", fragment.bundleId);
        // Always true from this listener; the source extra repeats the value saved just above.
        bundle.putBoolean("isInfinity", true);
        Intent intent = new Intent(fragment.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.requireActivity().startActivity(intent);
    }
}
