/*
 * Handles the subscription-details response for the recommended-document screen. Either outcome
 * dismisses the loading dialog, and success opens PaymentBaseActivity with the category id and
 * name given at construction plus the bundle id from the response.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SubscriptionDetailsResolver extends ResponseResolver<SubscriptionPaymentData> {

  public final RecommendedDocActivity docActivity;
  public final String catId, catName, courseId;

  public SubscriptionDetailsResolver(
      RecommendedDocActivity docActivity,
      Activity activity,
      String comment,
      String catId,
      String catName) {
    super(activity, "GetSubscriptionDetails", comment);
    this.docActivity = docActivity;
    this.catId = catId;
    this.catName = catName;
    // courseId is always null, so the extras below carry a null courseId.
    this.courseId = null;
  }

  @Override
  public final void onError(APIError error) {
    ProgressDialogHelper.dismissLoading();
  }

  @Override
  public void success(SubscriptionPaymentData responseBody) {
    ProgressDialogHelper.dismissLoading();
    Bundle bundle = new Bundle();
    bundle.putString("catId", catId);
    bundle.putString("catName", catName);
    // A null bundle id becomes 0, and "12" becomes 12. A non-numeric string makes parseInt throw
    // NumberFormatException.
    bundle.putInt(
        "bundleId",
        responseBody.getBundleId() != null ? Integer.parseInt(responseBody.getBundleId()) : 0
    );

    bundle.putString("courseId", courseId);
    Intent intent = new Intent(docActivity, PaymentBaseActivity.class);
    intent.putExtras(bundle);
    docActivity.startActivity(intent);
  }
}
