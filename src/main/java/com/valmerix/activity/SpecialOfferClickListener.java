/*
 * Opens the payment screen from a bottom sheet shown by HomeActivity_Depriicated, passing course
 * id "0" and the primary category's bundle id, logs the click and then cancels the sheet.
 */
package com.valmerix.activity;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.animation.core.i0;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SpecialOfferClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final BottomSheetDialog dialog;

    public SpecialOfferClickListener(HomeActivity_Depriicated homeActivity, BottomSheetDialog bottomSheetDialog) {
        this.activity = homeActivity;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = i0.h("courseId", "0");
        HomeActivity_Depriicated activity = this.activity;
        // The default "0" gives bundle id 0 when nothing is stored, and a stored value that is not
        // a whole number makes parseInt throw NumberFormatException before the screen opens.
        bundle.putInt("bundleId", Integer.parseInt(activity.prefs.getString("bundleId_primary_cat", "0")));
        activity.firebaseAnalytics.logEvent("half_screen_pop_Special_offer_click", null);
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        dialog.cancel();
    }
}
