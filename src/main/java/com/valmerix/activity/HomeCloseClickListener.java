/*
 * Click handler that hides the promo view inside the home screen's binding, reaching that binding
 * through the stored home activity when the click arrives.
 */
package com.valmerix.activity;


import android.view.View;

import com.valmerix.databinding.ActivityHomeBinding;

public final class HomeCloseClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated homeActivity;

    public HomeCloseClickListener(HomeActivity_Depriicated homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        ((ActivityHomeBinding) homeActivity.binding.homeBinding).promoLayout.promoView.setVisibility(View.GONE);
    }
}
