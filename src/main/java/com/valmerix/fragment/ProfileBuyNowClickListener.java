/*
 * Opens PaymentBaseActivity from the profile's floating buy-now button, passing the stored
 * category, course id "0" and a fixed invite code as extras.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;

public final class ProfileBuyNowClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileBuyNowClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        // d.h receives the analytics object and this event name, and the Bundle it returns carries
        // the payment extras; catId and catName fall back to "0" when unset.
        Bundle bundle = androidx.appcompat.graphics.drawable.d.h(profileFragment.analytics, "MyProfileScr_float_buynow_click", null);
        bundle.putString("catId", profileFragment.preferences.getString("catId", "0"));
        bundle.putString("catName", profileFragment.preferences.getString("catName", "0"));
        bundle.putString("courseId", "0");
        bundle.putString("inviteCode", "VALMERIX200");
        Intent intent = new Intent(profileFragment.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        profileFragment.startActivity(intent);
    }
}
