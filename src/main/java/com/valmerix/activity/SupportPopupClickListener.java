package com.valmerix.activity;

import com.valmerix.home.HomeActivity;

import android.view.View;

/**
 * Logs the support click, dismisses the popup and opens the edit sheet, in that order.
 */
public final class SupportPopupClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public SupportPopupClickListener(HomeActivity homeActivity_Depriicated) {
        this.activity = homeActivity_Depriicated;
    }

    @Override
    public final void onClick(View view) {
        this.activity.firebaseAnalytics.logEvent("Popup_support_click", null);
        this.activity.alertDialog.dismiss();
        HomeActivity.showEditSheet(this.activity);
    }
}
