/*
 * Click handler for the support popup on HomeActivity_Depriicated. It logs "Popup_support_click"
 * to Firebase, dismisses the alert dialog and then opens the edit sheet through the activity's
 * static showEditSheet.
 */
package com.valmerix.activity;


import android.view.View;

public final class SupportPopupClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public SupportPopupClickListener(HomeActivity_Depriicated homeActivity_Depriicated) {
        this.activity = homeActivity_Depriicated;
    }

    @Override
    public final void onClick(View view) {
        this.activity.firebaseAnalytics.logEvent("Popup_support_click", null);
        this.activity.alertDialog.dismiss();
        HomeActivity_Depriicated.showEditSheet(this.activity);
    }
}
