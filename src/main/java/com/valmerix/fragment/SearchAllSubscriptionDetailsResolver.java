/*
 * Turns a subscription-details reply into a trip to the payment screen. On success, it closes the
 * progress dialog and opens PaymentBaseActivity with the search fragment's category id and name,
 * the reply's bundle id, and the course id kept from construction. On failure, it only closes the
 * dialog.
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

public final class SearchAllSubscriptionDetailsResolver extends ResponseResolver<SubscriptionPaymentData> {
    public final SearchAllFragment fragment;
    public final String courseId;

    public SearchAllSubscriptionDetailsResolver(SearchAllFragment searchAllFragment, FragmentActivity fragmentActivity, String apiParam, String courseId) {
        super(fragmentActivity, "GetSubscriptionDetails", apiParam);
        // apiParam goes to the base class with the API name; courseId is kept for the payment bundle.
        this.fragment = searchAllFragment;
        this.courseId = courseId;
    }

    @Override
    public final void failure(APIError aPIError) {
        ProgressDialogHelper.dismiss();
    }

    @Override
    public void success(SubscriptionPaymentData subscriptionPaymentData) {
        // The progress dialog is dismissed here and in failure.
        ProgressDialogHelper.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("catId", this.fragment.getCategoryId());
        bundle.putString("catName", this.fragment.getCategoryName());
        // A null bundle id becomes 0 and "42" becomes 42, while a non-numeric string makes
        // Integer.parseInt throw NumberFormatException.
        bundle.putInt("bundleId", subscriptionPaymentData.getBundleId() != null ? Integer.parseInt(subscriptionPaymentData.getBundleId()) : 0);
        bundle.putString("courseId", this.courseId);
        Intent intent = new Intent(this.fragment.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        // requireActivity above throws if the fragment is detached, so the screen only opens from
        // an attached fragment.
        this.fragment.startActivity(intent);
    }
}
