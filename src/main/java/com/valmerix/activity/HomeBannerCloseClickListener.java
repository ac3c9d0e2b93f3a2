/*
 * Hides the home screen's half-screen banner when its close control is tapped; unlike the action
 * button, it opens nothing and logs no event.
 */
package com.valmerix.activity;


import android.view.View;

import com.valmerix.databinding.ActivityHomeBinding;

public final class HomeBannerCloseClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public HomeBannerCloseClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((ActivityHomeBinding)this.activity.binding.contentBinding).halfScreenBanner.bannerContainer.setVisibility(View.GONE);
    }
}
