/*
 * Click listener for the home screen that hides the scroll overlay: any click sets the overlay's
 * root ScrollView to GONE (8) through the activity's binding.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ScrollView;

public final class ScrollViewHideListener implements View.OnClickListener {

    public final HomeActivity_Depriicated homeActivity;

    @Override
    public void onClick(View view) {
        ((ScrollView) (((com.valmerix.databinding.ActivityHomeBinding) this.homeActivity.binding.homeContent).scrollOverlay.root))
            .setVisibility(8);
    }

    public ScrollViewHideListener(HomeActivity_Depriicated home) {
        this.homeActivity = home;
    }
}
