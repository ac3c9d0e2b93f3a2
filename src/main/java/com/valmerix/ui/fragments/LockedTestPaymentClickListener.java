/*
 * Handles a tap on the upgrade view of the locked-test dialog: when the network is available it
 * packs the fragment's course, category and test ids into extras, closes that dialog and opens
 * PaymentBaseActivity. It reads the fragment through the TestFilterClickListener that created it,
 * whose onItemClick stored testId and lockedTestDialog just before attaching this listener.
 */
package com.valmerix.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public final class LockedTestPaymentClickListener implements View.OnClickListener {
    public final TestFilterClickListener filterDialogListener;

    public LockedTestPaymentClickListener(TestFilterClickListener filterDialogListener) {
        this.filterDialogListener = filterDialogListener;
    }

    @Override
    public final void onClick(@NonNull View view) {
        FragmentActivity activity = filterDialogListener.fragment.getActivity();
        boolean isNetworkAvailable = CommonUtil.Companion.isNetworkAvailable(activity);
        TestDiscussionFragment fragment = filterDialogListener.fragment;
        if (!isNetworkAvailable) {
            // Offline: the activity is handed to com.payu.gpay.utils.c.v and no payment screen
            // opens.
            com.payu.gpay.utils.c.v(fragment.getActivity());
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("courseId", fragment.courseId);
        bundle.putString("catId", fragment.catId);
        bundle.putString("catName", fragment.catName);
        bundle.putString("source", "Paid Test");
        bundle.putString("loader", "Locked Test \nPart of Paid Plan");
        // Example: a testId of "42" gives the extra "qid=42".
        bundle.putString("id", "qid=" + fragment.testId);
        Intent intent = new Intent(fragment.requireContext(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        // Dismisses only while the fragment is added; requireActivity below still throws
        // IllegalStateException if it is not attached.
        if (fragment.isAdded()) {
            fragment.lockedTestDialog.dismiss();
        }
        fragment.requireActivity().startActivity(intent);
    }
}
