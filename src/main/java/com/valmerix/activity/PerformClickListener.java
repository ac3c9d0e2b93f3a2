/*
 * Turns a click on whatever view this is attached to into a click on the binding's titleText, so
 * titleText's own listener does the work.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.CouponUnlockedBinding;

public final class PerformClickListener implements View.OnClickListener {
    public final CouponUnlockedBinding binding;

    public PerformClickListener(CouponUnlockedBinding couponUnlockedBinding) {
        this.binding = couponUnlockedBinding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.titleText.performClick();
    }
}
