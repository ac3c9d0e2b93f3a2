/*
 * Handles the action button on the home screen's half-screen banner. It opens the payment screen
 * with a source label and the banner's trimmed action text, then hides the banner and logs an
 * ad-click event.
 */
package com.valmerix.activity;


import android.view.View;

import com.valmerix.databinding.ActivityHomeBinding;

public final class HomeBannerActionClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public HomeBannerActionClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final HomeActivity_Depriicated activity = this.activity;
        HomeActivity_Depriicated.openPaymentScreen(activity, "Home Screen Fullscreen banner", ((ActivityHomeBinding)activity.binding.contentBinding).halfScreenBanner.bannerActionText.getText().toString().trim());
        ((ActivityHomeBinding)activity.binding.contentBinding).halfScreenBanner.bannerContainer.setVisibility(View.GONE);
        activity.firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_click",null);
    }
}
