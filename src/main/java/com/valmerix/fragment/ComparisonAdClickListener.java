/*
 * Handles a tap on the comparison tab's ad banner. It opens PaymentBaseActivity with placeholder
 * category and course extras plus the banner's current text, then logs an analytics event and
 * records the payment source. The fragment's adMainText, analytics and activity must already be
 * set when the click arrives.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;


import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public final class ComparisonAdClickListener implements View.OnClickListener {
    public final ComparisonFragment fragment;

    public ComparisonAdClickListener(ComparisonFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // Category, category name and course are fixed to the string "0" for this entry point;
        // only source and ad_text vary from other payment launches.
        bundle.putString("catId", "0");
        bundle.putString("catName", "0");
        bundle.putString("courseId", "0");
        bundle.putString("source", "Comparison Tab Ad");
        ComparisonFragment comparisonFragment = this.fragment;
        bundle.putString("ad_text", comparisonFragment.adMainText.getText().toString());
        Intent intent = new Intent(comparisonFragment.getActivity(), (Class<?>) PaymentBaseActivity.class);
        intent.putExtras(bundle);
        comparisonFragment.startActivity(intent);
        Bundle eventBundle = new Bundle();
        androidx.privacysandbox.ads.adservices.java.internal.a.j(comparisonFragment.adMainText, eventBundle, "Ad_Text");
        comparisonFragment.analytics.logEvent("OtherProfile_ComparisionTab_banner_ad", eventBundle);
        CommonUtil.Companion.trackPaymentSource(comparisonFragment.getActivity(), "Comparison Tab");
    }
}
