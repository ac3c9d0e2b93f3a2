/*
 * Click listener whose only action reads HomeActivity's static notificationPermissionState into a
 * local; no other state or view changes.
 */
package com.valmerix.home;

import android.view.View;

import com.valmerix.util.HomeConfig;

public final class EditTextClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View v) {
        HomeConfig notificationPermissionState = HomeActivity.notificationPermissionState;
    }
}
