package com.valmerix.activity;

import com.valmerix.home.HomeActivity;

import android.view.View;

import com.valmerix.databinding.ActivityHomeBinding;

/**
 * Hides the half-screen banner without logging any event.
 */
public final class HomeBannerCloseClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeBannerCloseClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ActivityHomeBinding)this.activity.binding.contentBinding).halfScreenBanner.bannerContainer.setVisibility(View.GONE);
    }
}
