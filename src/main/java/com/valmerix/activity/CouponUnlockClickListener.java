/*
 * Click handler for the coupon-unlocked bottom sheet. It opens PaymentBaseActivity with the saved
 * category, a course id of "0" and the sheet's subtitle text as the invite code. It then logs an
 * analytics event and cancels the sheet.
 */
package com.valmerix.activity;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.databinding.CouponUnlockedBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CouponUnlockClickListener implements View.OnClickListener {
   public final HomeActivity_Depriicated activity;
    public final CouponUnlockedBinding binding;
    public final BottomSheetDialog bottomSheet;

    public CouponUnlockClickListener(HomeActivity_Depriicated activity, CouponUnlockedBinding binding, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.binding = binding;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // Missing catId or catName preferences fall back to the string "0".
        bundle.putString("catId", activity.prefs.getString("catId", "0"));
        bundle.putString("catName", activity.prefs.getString("catName", "0"));
        bundle.putString("courseId", "0");
        // The subtitle text is sent as the invite code, so what the sheet displays is what the
        // payment screen receives.
        bundle.putString("inviteCode", binding.subtitleText.getText().toString());
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.firebaseAnalytics.logEvent("half_screen_pop_coupon_unlock_click", null);
        bottomSheet.cancel();
    }
}
