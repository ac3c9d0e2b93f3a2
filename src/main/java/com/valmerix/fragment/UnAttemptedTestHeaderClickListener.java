/*
 * Opens the payment screen from the ad banner in the test header. It passes the chosen category, a
 * fixed course id of "0", a source label and the banner's current text. After starting the
 * activity it logs an analytics click event built from the same banner text view.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public final class UnAttemptedTestHeaderClickListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;
    public final String catId;
    public final String catName;
    public UnAttemptedTestHeaderClickListener(UnAttemptedTestFragment unAttemptedTestFragment, String catId, String catName) {
        this.fragment = unAttemptedTestFragment;
        this.catId = catId;
        this.catName = catName;
    }
    @Override
    public final void onClick(View view) {
        UnAttemptedTestFragment fragment = this.fragment;
        // The payment source is saved before launch under the same label that goes into the
        // bundle's "source" extra.
        CommonUtil.Companion.savePaymentSource(fragment.activity, "LearnTab Header Test");
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("courseId", "0");
        bundle.putString("source", "LearnTab Header Test");
        // The banner text is read when the click happens, so the extra carries whatever the banner
        // shows at that moment.
        bundle.putString("ad_text", fragment.binding.adBanner.tvAdText.getText().toString());
        Intent intent = new Intent(fragment.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
        Bundle bundle2 = new Bundle();
        androidx.privacysandbox.ads.adservices.java.internal.a.j(fragment.binding.adBanner.tvAdText, bundle2, "Ad_Text");
        fragment.analytics.logEvent("LearnScr_headerTestScr_Infinity_Ad_click", bundle2);
    }
}
