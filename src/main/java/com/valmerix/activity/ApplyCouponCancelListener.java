/*
 * Closes the apply-coupon dialog when its cancel button is tapped, by dismissing the dialog that
 * ApplyCouponClickListener stored on the activity.
 */
package com.valmerix.activity;

import android.view.View;

public final class ApplyCouponCancelListener implements View.OnClickListener {
    public final ApplyCouponClickListener outer;
    
    public ApplyCouponCancelListener(ApplyCouponClickListener apc)
    {
        outer = apc;
    }
    @Override
    public final void onClick(View view1)
    {
        outer.activity.alertDialog.dismiss();
    }
}
