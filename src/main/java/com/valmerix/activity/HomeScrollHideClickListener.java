/*
 * Click handler that hides the banner scroll view in the home screen's banner layout, reaching it
 * through the home activity's binding when the click arrives.
 */
package com.valmerix.activity;


import android.view.View;
import android.widget.ScrollView;

import com.valmerix.databinding.ActivityHomeBinding;

public final class HomeScrollHideClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated homeActivity;

    public HomeScrollHideClickListener(HomeActivity_Depriicated homeAct) {
        homeActivity = homeAct;
    }

    @Override
    public void onClick(View view) {
        ((ScrollView) ((ActivityHomeBinding) homeActivity.binding.homeBinding).bannerLayout.bannerScroll).setVisibility(View.GONE);
    }
}
