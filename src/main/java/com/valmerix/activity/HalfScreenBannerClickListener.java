package com.valmerix.activity;

import android.view.View;
import android.widget.ScrollView;

import com.valmerix.databinding.ActivityHomeBinding;

/**
 * HalfScreenBannerClickListener implements the OnClickListener interface to handle the half screen banner.
 * It opens the payment screen from the home screen banner, hides the banner and logs the click.
 */
public final class HalfScreenBannerClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public HalfScreenBannerClickListener(HomeActivity_Depriicated homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View v) {
        HomeActivity_Depriicated homeActivity = this.activity;
        // The payment screen gets the source label and the banner's trimmed text, and the banner
        // is hidden after it opens.
        HomeActivity_Depriicated.openPaymentScreen(homeActivity, "Home Screen Fullscreen banner", ((ActivityHomeBinding) homeActivity.binding.homeBinding).halfScreenBanner.bannerText.getText().toString().trim());
        ((ScrollView) ((ActivityHomeBinding) this.activity.binding.homeBinding).halfScreenBanner.bannerContainer).setVisibility(View.GONE);
        this.activity.firebaseAnalytics.logEvent("half_screen_pop_banner_ad_click", null);
    }
}
