/*
 * After the subscription details request, the loading dialog is closed on either outcome, and a
 * successful reply opens the payment screen with the category, the parsed bundle id and a course
 * id.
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

public final class SubscriptionDetailsResponse extends ResponseResolver<SubscriptionPaymentData> {
    public final RecommendedCourseFragment fragment;
    public final String courseId;
    public final String catId;
    public final String catName;

    public SubscriptionDetailsResponse(RecommendedCourseFragment fragment, FragmentActivity activity, String params, String catId, String catName) {
        super(activity, "GetSubscriptionDetails", params);
        this.fragment = fragment;
        // Always null here, so the courseId extra put into the bundle is null.
        this.courseId = null;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public final void onError(APIError error) {
        ProgressDialogHelper.dismissLoading();
    }

    @Override
    public void success(SubscriptionPaymentData responseBody) {
        // The loading dialog is dismissed on success and in onError.
        ProgressDialogHelper.dismissLoading();

        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        // A null bundle id becomes 0 and "12" becomes 12; a non-numeric string throws
        // NumberFormatException before the payment screen opens.
        bundle.putInt("bundleId", responseBody.getBundleId() != null ? Integer.parseInt(responseBody.getBundleId()) : 0);
        bundle.putString("courseId", courseId);

        fragment.startActivity(new Intent(fragment.requireActivity(), PaymentBaseActivity.class).putExtras(bundle));
    }
}
