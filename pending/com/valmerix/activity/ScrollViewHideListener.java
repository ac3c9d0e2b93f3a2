package com.valmerix.activity;

import com.valmerix.home.HomeActivity;

import android.view.View;
import android.widget.ScrollView;

/**
 * Hides the scroll overlay on the home screen when tapped.
 */
public final class ScrollViewHideListener implements View.OnClickListener {

    public final HomeActivity homeActivity;

    @Override
    public void onClick(View view) {
        ((ScrollView) (((com.valmerix.databinding.ActivityHomeBinding) this.homeActivity.binding.homeContent).scrollOverlay.root))
            .setVisibility(8);
    }

    public ScrollViewHideListener(HomeActivity home) {
        this.homeActivity = home;
    }
}
