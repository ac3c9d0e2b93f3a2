/*
 * Handles the FAQ option in the Need Help popup of HomeActivity_Depriicated: it logs an analytics
 * event, dismisses the popup, then opens FAQActivity.
 */
package com.valmerix.activity;


import android.content.Intent;
import android.view.View;

public final class NeedHelpFaqClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public NeedHelpFaqClickListener(HomeActivity_Depriicated homeActivity_Depriicated) {
        this.activity = homeActivity_Depriicated;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity_Depriicated homeActivity = this.activity;
        homeActivity.firebaseAnalytics.logEvent("Popup_NeedHelp_FAQ_click", null);
        homeActivity.needHelpDialog.dismiss();
        // Started from homeActivity itself, not from its currentActivity.
        homeActivity.startActivity(new Intent(homeActivity, FAQActivity.class));
    }
}
