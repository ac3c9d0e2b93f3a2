/*
 * Handles the GetSubscriptionDetails_v1 reply for an AnalysisFragment: the loading dialog is
 * dismissed on both outcomes, and a successful reply opens PaymentBaseActivity with category,
 * bundle and course extras. Category id and name are captured in the constructor, so the extras
 * carry the values from request time rather than later fragment state.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SubscriptionDetailsV1Resolver extends ResponseResolver<SubscriptionPaymentData> {
    public final String catId;
    public final String catName;
    public final String courseId;
    public final AnalysisFragment fragment;

    public SubscriptionDetailsV1Resolver(AnalysisFragment analysisFragment, FragmentActivity fragmentActivity, String params, String catId, String catName) {
        super(fragmentActivity, "GetSubscriptionDetails_v1", params);
        this.fragment = analysisFragment;
        this.catId = catId;
        this.catName = catName;
        // Always "0"; no constructor argument sets a course id.
        this.courseId = "0";
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError error) {
        ProgressDialogHelper.dismissLoading();
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(SubscriptionPaymentData subscriptionPaymentData) {
        // Dismissed first, so the dialog closes even when parsing fails or the fragment has gone.
        ProgressDialogHelper.dismissLoading();
        Bundle bundle = new Bundle();
        bundle.putString("catId", this.catId);
        bundle.putString("catName", this.catName);
        // "15" gives 15 and null gives 0; a non-numeric string throws NumberFormatException before
        // the attachment check below.
        bundle.putInt("bundleId", subscriptionPaymentData.getBundleId() != null ? Integer.parseInt(subscriptionPaymentData.getBundleId()) : 0);
        bundle.putString("courseId", this.courseId);
        AnalysisFragment analysisFragment = this.fragment;
        // A fragment detached before the response arrives opens nothing.
        if (!analysisFragment.isAdded()) {
            return;
        }
        Intent intent = new Intent(analysisFragment.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        analysisFragment.startActivity(intent);
    }
}
