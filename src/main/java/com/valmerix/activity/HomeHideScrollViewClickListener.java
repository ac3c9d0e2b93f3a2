/*
 * Click listener that removes the home screen's scroll view from layout by setting it to GONE,
 * reaching it through the content binding cast to ActivityHomeBinding.
 */
package com.valmerix.activity;


import android.view.View;
import android.widget.ScrollView;

import com.valmerix.databinding.ActivityHomeBinding;

/** Hides the scroll view of the home content layout. */
public final class HomeHideScrollViewClickListener implements View.OnClickListener {

    public final HomeActivity_Depriicated activity;

    public HomeHideScrollViewClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((ScrollView) ((ActivityHomeBinding) activity.binding.contentBinding).scrollLayout.scrollView).setVisibility(android.view.View.GONE);
    }
}
