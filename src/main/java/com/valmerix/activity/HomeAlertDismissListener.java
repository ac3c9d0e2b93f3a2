/*
 * Click listener that dismisses the home activity's alert dialog if one has been created; with no
 * dialog, the click does nothing.
 */
package com.valmerix.activity;


import android.view.View;

public final class HomeAlertDismissListener implements View.OnClickListener {

    public final HomeActivity_Depriicated activity;
    public HomeAlertDismissListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.alertDialog != null) {
            activity.alertDialog.dismiss();
        }

    }
}
