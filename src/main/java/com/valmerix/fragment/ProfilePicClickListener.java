/*
 * Logs a profile-picture tap, then clicks editPhotoButton programmatically, so tapping the picture
 * runs whatever click listener that button has, with the event logged first.
 */
package com.valmerix.fragment;

import android.view.View;

public final class ProfilePicClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfilePicClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        profileFragment.analytics.logEvent("ProfileScr_ProfilePic_Click", null);
        profileFragment.binding.editPhotoButton.performClick();
    }
}
