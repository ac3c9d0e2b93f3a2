/*
 * Opens PaymentBaseActivity from the partner fragment with a fixed invite code and the stored
 * category, then logs a claim-offer event. The click does nothing while the fragment's analytics
 * is null, so the payment screen opens only once analytics is set.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;

public final class OfferClaimClickListener implements View.OnClickListener {
    public final PartnerFragment fragment;

    public OfferClaimClickListener(PartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final PartnerFragment partnerFragment = this.fragment;
        if (partnerFragment.analytics != null) {
            Bundle bundle = new Bundle();
            // catId and catName default to "0". bundleId is put as the int 0, while courseId is
            // the string "0".
            bundle.putString("catId", partnerFragment.prefs.getString("catId", "0"));
            bundle.putString("catName", partnerFragment.prefs.getString("catName", "0"));
            bundle.putInt("bundleId", 0);
            bundle.putString("courseId", "0");
            bundle.putString("inviteCode", "VALMERIX200");
            Intent intent = new Intent(partnerFragment.context, (Class<?>) PaymentBaseActivity.class);
            intent.putExtras(bundle);
            partnerFragment.context.startActivity(intent);
            partnerFragment.analytics.logEvent("Store_ftr_watermark_claimOffer", null);
        }
    }
}
