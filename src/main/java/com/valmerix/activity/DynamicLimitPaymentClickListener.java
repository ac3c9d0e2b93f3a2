/*
 * Action for the button shown when the dynamic test limit is reached. It logs the payment source
 * and copies the test activity's course, category, bundle and infinity fields into a Bundle with a
 * fixed source and ad text. It then opens PaymentBaseActivity with that Bundle, logs an analytics
 * event and finishes the test screen.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class DynamicLimitPaymentClickListener implements View.OnClickListener {
    public final DynamicQuestionsResolver resolver;

    public DynamicLimitPaymentClickListener(DynamicQuestionsResolver dynamicQuestionsResolver) {
        this.resolver = dynamicQuestionsResolver;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommonUtil.Companion.logPaymentSource(this.resolver.activity, "Test Screen Dynamic Test limit");
        Bundle bundle = new Bundle();
        bundle.putString("courseId", this.resolver.activity.courseId);
        bundle.putString("catId", this.resolver.activity.catId);
        bundle.putString("catName", this.resolver.activity.catName);
        bundle.putString("source", "Dynamic Test limit reached");
        bundle.putString("ad_text", "Maximum dynamic test attempt limit reached");
        bundle.putInt("bundleId", this.resolver.activity.bundleId);
        bundle.putBoolean("isInfinity", this.resolver.activity.isInfinity);
        Intent intent = new Intent(this.resolver.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        this.resolver.activity.startActivity(intent);
        this.resolver.activity.analytics.logEvent("DynamicTestScreen_join_infinity_text", null);
        // The test screen is finished after the payment screen is started, so it is removed from
        // the back stack and going back from payment does not return to the limit message.
        this.resolver.activity.finish();
    }
}
