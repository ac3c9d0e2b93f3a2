package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.StudyPackage;

/**
 * Opens the payment screen for the single study package shown on the subscription screen.
 */
public final class BuyPackageClickListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final StudyPackage studyPackage;

    public BuyPackageClickListener(SubscriptionPaymentActivity_Depricated activity, StudyPackage studyPackage) {
        this.activity = activity;
        this.studyPackage = studyPackage;
    }

    @Override
    public void onClick(View v) {
        activity.firebaseAnalytics.logEvent("Sub_StudyPackage_click", null);
        AppConstants.selectedPackageTitle = TextUtils.isEmpty(studyPackage.getDisplayName()) ? studyPackage.getName() : studyPackage.getDisplayName();
        Bundle bundle = new Bundle();
        bundle.putString("catId", activity.catId);
        bundle.putBoolean("isPackage", true);
        bundle.putInt("bundleId", studyPackage.getBundleId());
        bundle.putString("courseId", "0");
        activity.startActivity(new Intent(activity, PaymentBaseActivity.class).putExtras(bundle));
    }
}
