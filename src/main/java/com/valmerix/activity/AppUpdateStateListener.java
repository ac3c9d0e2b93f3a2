/*
 * Listens to Play Core install-state updates for the home screen. When an update finishes
 * downloading, it shows a snackbar on the drawer layout with a RESTART action; other install
 * states are ignored.
 */
package com.valmerix.activity;


import com.valmerix.R;
import androidx.drawerlayout.widget.DrawerLayout;

import com.valmerix.Course.MultiClickListener2;
import com.valmerix.util.HomeConfig;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateStateListener implements InstallStateUpdatedListener {

    public final HomeActivity_Depriicated homeActivity;

    public AppUpdateStateListener(HomeActivity_Depriicated homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        HomeConfig homeConfig = HomeActivity_Depriicated.currentPopupType;
        HomeActivity_Depriicated activity = this.homeActivity;
        activity.getClass();
        // 11: the update has been downloaded
        if (installState.installStatus() == 11) {
            // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until its action is used or it is
            // dismissed.
            Snackbar snackbar = Snackbar.make((DrawerLayout) activity.binding.drawerLayout, "An update has just been downloaded.", -2);
            snackbar.setAction("RESTART", new MultiClickListener2(activity, 2));
            // The action text gets the white_white colour by reaching the action view through the
            // snackbar's first child, its content layout.
            int color = androidx.core.content.ContextCompat.getColor(activity, R.color.white_white);
            ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
            snackbar.show();
        }
    }
}
