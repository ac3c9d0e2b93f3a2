/*
 * Handles the GetSubscriptionDetails reply for a SearchCourseFragment by closing the loading
 * dialog and, on success, opening PaymentBaseActivity with category, bundle and course extras.
 * catId and catName are read from the fragment when the reply arrives, while courseId is fixed at
 * construction.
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

public final class SubscriptionDetailsResolver extends ResponseResolver<SubscriptionPaymentData> {
    public final String courseId;
    public final SearchCourseFragment fragment;

    public SubscriptionDetailsResolver(SearchCourseFragment searchCourseFragment, FragmentActivity fragmentActivity, String params, String courseId) {
        super(fragmentActivity, "GetSubscriptionDetails", params);
        this.fragment = searchCourseFragment;
        this.courseId = courseId;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError error) {
        ProgressDialogHelper.dismissLoading();
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(SubscriptionPaymentData subscriptionPaymentData) {
        ProgressDialogHelper.dismissLoading();
        Bundle bundle = new Bundle();
        SearchCourseFragment searchCourseFragment = this.fragment;
        bundle.putString("catId", searchCourseFragment.catId);
        bundle.putString("catName", searchCourseFragment.catName);
        // A bundle id string such as "7" becomes 7 and null becomes 0; a non-numeric string makes
        // Integer.parseInt throw NumberFormatException.
        bundle.putInt("bundleId", subscriptionPaymentData.getBundleId() != null ? Integer.parseInt(subscriptionPaymentData.getBundleId()) : 0);
        bundle.putString("courseId", this.courseId);
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the reply arrives.
        Intent intent = new Intent(searchCourseFragment.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        searchCourseFragment.startActivity(intent);
    }
}
